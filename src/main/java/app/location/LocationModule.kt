package app.location

import android.content.Context
import app.filter.LocationSource
import app.permissions.PermissionManager
import dagger.Module
import dagger.Provides

/**
 * The location sources that LocationFusion combines, and the order in which LocationSelectionStrategy
 * prefers their fixes.
 */
@Module
object LocationModule {
    @Provides
    @JvmStatic
    fun provideLocationSources(context: Context, permissionsRepository: PermissionManager): Set<LocationSource> =
        setOf(GpsLocationSource(context, permissionsRepository), NetworkLocationSource(context, permissionsRepository))

    @Provides
    @JvmStatic
    fun provideSourceComparator(): Comparator<LocationSource.SourceSpecification> = ProviderPriorityComparator()
}
