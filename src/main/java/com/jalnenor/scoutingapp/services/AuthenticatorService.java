/*
 * An Android Service that hosts the account authenticator. onCreate builds the authenticator with
 * this service as its Context, and onBind returns its binder, which relies on Android calling
 * onCreate before onBind.
 */
package com.jalnenor.scoutingapp.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    private AccountAuthenticator authenticator;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return this.authenticator.getIBinder();
    }

    @Override // android.app.Service
    public void onCreate() {
        this.authenticator = new AccountAuthenticator(this);
    }
}
