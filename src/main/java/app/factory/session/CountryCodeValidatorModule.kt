package app.factory.session

import dagger.Module
import dagger.Provides

/** The country code sources' validator. */
@Module
object CountryCodeValidatorModule {
    @Provides
    @JvmStatic
    fun provideCodeValidator(): CodeValidator = CountryCode.CountryCodeValidator
}
