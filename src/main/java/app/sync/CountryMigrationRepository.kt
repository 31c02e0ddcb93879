/*
 * Holds the pending migration country code and the migration-done flag.
 */
package app.sync

import app.factory.session.CountryCode

interface CountryMigrationRepository {
    var countryCode: CountryCode
    var isMigrationDone: Boolean
}
