/*
 * Checks AccountReader against accounts held by Robolectric's AccountManager, which
 * UnityExample.start puts there afresh before each test.
 */
package com.zentarix.unity.plugin;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountReaderTest {

    @Before
    public void putAccounts() {
        // The expected lists leave out bob and 5551234 and keep the other three in the order they
        // were added.
        UnityExample.start("b@x.org:g,bob:g,a@y.com:o,c@x.org:g,5551234:o");
    }

    private static String text(final AccountWrapper[] accounts) {
        final StringBuilder text = new StringBuilder();
        for (final AccountWrapper account : accounts) {
            text.append(account.getEmail()).append(':').append(account.getType()).append(' ');
        }
        // trim drops the space after the last account, and an empty array gives an empty string.
        return text.toString().trim();
    }

    @Test
    public void listsEmailAccountsOfEveryTypeInOrder() {
        assertEquals("b@x.org:g a@y.com:o c@x.org:g", text(AccountReader.getAccountEmails()));
    }

    @Test
    public void listsEmailAccountsOfOneType() {
        assertEquals("b@x.org:g c@x.org:g", text(AccountReader.getAccountEmailsByType("g")));
    }

    @Test
    public void typeWithoutAccountsGivesEmptyArray() {
        assertEquals(0, AccountReader.getAccountEmailsByType("none").length);
    }
}
