/*
 * Holds the three values a login start reply yields, the login page URL plus the poll endpoint and
 * token, as an immutable value compared, hashed and printed over all three fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.text.layout.HashCombiner;

public final class LoginInit {
    public final String loginUrl;
    public final String pollEndpoint;
    public final String pollToken;

    /**
     * All three arguments must be non-null, and a null throws before any field is assigned.
     */
    public LoginInit(String loginUrl, String pollEndpoint, String pollToken) {
        Intrinsics.checkNotNullParameter(loginUrl, "loginUrl");
        Intrinsics.checkNotNullParameter(pollEndpoint, "pollEndpoint");
        Intrinsics.checkNotNullParameter(pollToken, "pollToken");
        this.loginUrl = loginUrl;
        this.pollEndpoint = pollEndpoint;
        this.pollToken = pollToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginInit)) {
            return false;
        }
        LoginInit loginInit = (LoginInit) obj;
        if (!Intrinsics.areEqual(this.loginUrl, loginInit.loginUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pollEndpoint, loginInit.pollEndpoint)) {
            return false;
        }
        return Intrinsics.areEqual(this.pollToken, loginInit.pollToken);
    }

    @Override
    public final int hashCode() {
        // Built from the same fields equals compares, so equal instances share a hash: the
        // loginUrl hash times 31 goes to HashCombiner.combine with pollEndpoint, and the pollToken
        // hash is added to its result.
        return this.pollToken.hashCode() + HashCombiner.combine(this.loginUrl.hashCode() * 31, 31, this.pollEndpoint);
    }

    @Override
    public final String toString() {
        // The text form is labelled Init, not with the class name.
        StringBuilder sb = new StringBuilder("Init(loginUrl=");
        sb.append(this.loginUrl);
        sb.append(", pollEndpoint=");
        sb.append(this.pollEndpoint);
        sb.append(", pollToken=");
        return HashCombiner.finish(sb, this.pollToken, ")");
    }
}
