package app.sync2;

import f3.E_2;

import app.login.AccountStore;
import app.remote.ShoppingListApi;

import certificates2.SslSocketConfigurator;

import i3.D;
import i3.I_2;
import i3.J_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the service, the credential store, a command channel with its sender, a scope and an HTTP
 * client built once per instance.
 */
public final class SyncClient {
    public final AccountStore credentialStore;
    public final k3.e_2 scope;
    public final D commandSender;
    public final u3.v_2 httpClient;
    public final I_2 commandChannel;
    public final ShoppingListApi service;
    /**
     * volatile, so a write from one thread is seen by readers on other threads without locking.
     */
    public volatile boolean closed;

    /**
     * A null service, credentialStore or tofuTls throws before any field is set.
     */
    public SyncClient(ShoppingListApi service, AccountStore credentialStore, SslSocketConfigurator tofuTls) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(credentialStore, "credentialStore");
        Intrinsics.checkNotNullParameter(tofuTls, "tofuTls");
        this.service = service;
        this.credentialStore = credentialStore;
        this.commandChannel = J_2.a(1, 5, null);
        this.commandSender = new D(this.commandChannel);
        this.scope = f3.y_2.a(L1.f_2.J(f3.y_2.c(), E_2.b));
        u3.u_2 httpClientBuilder = new u3.u_2();
        // tofuTls gets the builder before the timing values are set and before the client is built
        // from it.
        tofuTls.configure(httpClientBuilder);
        // 30 s interval; a zero timeout leaves the long-lived connection without a timeout
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.z = v3.b_2.b("interval", 30L, timeUnit);
        TimeUnit millisUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(millisUnit, "unit");
        httpClientBuilder.x = v3.b_2.b("timeout", 0L, millisUnit);
        this.httpClient = new u3.v_2(httpClientBuilder);
    }
}
