// Stand-in for the Gigya sign-in SDK, which is not served: the profile part of an account (read
// from JSON with Gson).
package com.gigya.android.sdk.account.models;

public class Profile {

    private String firstName;
    private String lastName;
    private String email;
    private String country;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry() {
        return country;
    }
}
