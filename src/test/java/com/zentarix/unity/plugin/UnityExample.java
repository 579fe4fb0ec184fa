/*
 * Runs AccountReader as Unity would. start makes a Robolectric activity Unity's current one and
 * adds accounts to its AccountManager, then run prints each account read, only those of one type
 * when -Dtype is set.
 */
package com.zentarix.unity.plugin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays Unity's part: mvn test -Dtest=UnityExample -Daccounts=name:type,... [-Dtype=T] */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    /** Sets Unity's activity and puts the given name:type accounts on its device. */
    static void start(final String accounts) {
        // The activity must be set before AccountManager.get below, which takes it as its context.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        final AccountManager manager = AccountManager.get(UnityPlayer.currentActivity);
        for (final String account : accounts.split(",")) {
            // Splits on each colon, so "bob:g" gives name bob and type g, and an entry without a
            // colon throws.
            final String[] parts = account.split(":");
            manager.addAccountExplicitly(new Account(parts[0], parts[1]), null, null);
        }
    }

    @Test
    public void run() {
        start(System.getProperty("accounts"));
        final String type = System.getProperty("type");
        for (final AccountWrapper account : type == null ? AccountReader.getAccountEmails()
                : AccountReader.getAccountEmailsByType(type)) {
            System.out.println(account.getEmail() + " " + account.getType());
        }
    }
}
