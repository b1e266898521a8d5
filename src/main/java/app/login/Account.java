/*
 * Holds one account's server, login name and app password as an immutable value whose equality,
 * hash and text form all cover the three fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.text.layout.HashCombiner;

public final class Account {
    public final String server;
    public final String loginName;
    public final String appPassword;

    /**
     * Each argument is null-checked before any field is set, so a null throws at once and no field
     * is ever null afterwards.
     */
    public Account(String server, String loginName, String appPassword) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(loginName, "loginName");
        Intrinsics.checkNotNullParameter(appPassword, "appPassword");
        this.server = server;
        this.loginName = loginName;
        this.appPassword = appPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        if (!Intrinsics.areEqual(this.server, account.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginName, account.loginName)) {
            return false;
        }
        return Intrinsics.areEqual(this.appPassword, account.appPassword);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal accounts get equal hashes: the server
        // hash times 31 goes to HashCombiner.combine with the login name, and the password hash is
        // added to its result.
        return this.appPassword.hashCode() + HashCombiner.combine(this.server.hashCode() * 31, 31, this.loginName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Account(server=");
        sb.append(this.server);
        sb.append(", loginName=");
        sb.append(this.loginName);
        sb.append(", appPassword=");
        return HashCombiner.finish(sb, this.appPassword, ")");
    }
}
