/*
 * Supplies PhoneNumberCountrySource objects to Dagger, pairing the user personal info repository
 * with libphonenumber's PhoneNumberUtil. Both providers are held until get, which resolves them
 * and builds a fresh source through newInstance.
 */
package app.country5;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.personalinfo.UserPersonalInfoRepository;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PhoneNumberCountrySource> {
    private final javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider;
    private final javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider;

    /**
     * The repository comes first and the phone util second, here and in create and newInstance.
     */
    public SessionFactory(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        this.repositoryProvider = repositoryProvider;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    }

    public static SessionFactory create(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        return new SessionFactory(repositoryProvider, phoneNumberUtilProvider);
    }

    public static PhoneNumberCountrySource newInstance(UserPersonalInfoRepository userPersonalInfoRepository, PhoneNumberUtil phoneNumberUtil) {
        return new PhoneNumberCountrySource(userPersonalInfoRepository, phoneNumberUtil);
    }

    @Override
    public PhoneNumberCountrySource get() {
        // Resolves both providers again on each call and returns a new instance each time.
        return newInstance(this.repositoryProvider.get(), this.phoneNumberUtilProvider.get());
    }
}
