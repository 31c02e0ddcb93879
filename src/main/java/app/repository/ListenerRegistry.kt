/*
 * Registers listeners of a nested, member-less type and clears them together.
 */
package app.repository

interface ListenerRegistry
{
	fun addListener(listener: ListenerRegistryListener)
	fun clearListeners()

	interface ListenerRegistryListener
}
