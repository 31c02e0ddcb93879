package app.permissions

/**
 * Marks an activity whose starts let [PermissionManagerImpl] request the pending permissions.
 */
interface PermissionActivity
