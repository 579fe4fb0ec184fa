package com.zentarix.unity.plugin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import com.unity3d.player.UnityPlayer;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class AccountReader {

    /**
     * Returns all accounts on the device whose name is an email address.
     * @return array of accounts
     */
    public static AccountWrapper[] getAccountEmails() {
        return getAccountEmailsByType(null);  
    }
    
    /**
     * Returns only accounts of a certain type.
     * @param type the account type to filter by. If you pass null, all accounts with an email will be returned.
     * @return array of accounts
     */
    public static AccountWrapper[] getAccountEmailsByType(final String type) {
        // Unity's current activity serves as the context for the account lookup.
        return getAccountEmailsByType(UnityPlayer.currentActivity, type);
    }

    /**
     * Looks up the accounts of the given type through the given context.
     */
    private static AccountWrapper[] getAccountEmailsByType(final Context context,
            final String type) {

        final AccountManager accountManager = AccountManager.get(context);
        // A null type makes getAccountsByType return accounts of every type, which is how
        // getAccountEmails covers all accounts.
        final Account[] accountsWithEmail = extractAccountsWithEmail(accountManager
                .getAccountsByType(type));

        // The result keeps the account manager's order. When no account matches, the result is an
        // empty array, not null.
        return wrapAccounts(accountsWithEmail);
    }    

    private static AccountWrapper[] wrapAccounts(final Account[] accounts) {
        AccountWrapper[] ret = null;

        if (accounts == null) {
            ret = null;
        } else {
            ret = new AccountWrapper[accounts.length];
            for (int i = 0; i < accounts.length; i++) {
                ret[i] = new AccountWrapper();
                ret[i].setEmail(accounts[i].name);
                ret[i].setType(accounts[i].type);
            }
        }

        return ret;
    }    

    /**
     * Only accepts accounts with email addresses as account names.
     */
    private static Account[] extractAccountsWithEmail(final Account[] accounts) {
        final List<Account> filteredAccounts = new LinkedList<Account>();

        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        for (final Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                filteredAccounts.add(account);
            }
        }

        return toArray(filteredAccounts);
    }    

    private static Account[] toArray(List<Account> list) {
        Account[] ret = new Account[list.size()];

        for (int i = 0; i < ret.length; i++) {
            ret[i] = list.get(i);
        }

        return ret;
    }   
     
}
