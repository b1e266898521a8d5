/*
 * Sets up the shared parts of a sync session. The command flow has no replay and one buffer slot.
 * The coroutine scope runs on the IO dispatcher under a SupervisorJob. The HTTP client gets TLS
 * configuration from the configurator and then ping and timeout settings before it is built.
 */
package app.sync2;

import app.login.AccountStore;
import app.remote.ShoppingListApi;

import certificates2.SslSocketConfigurator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the service, the credential store, a command channel and its flow, a scope and an HTTP
 * client built once per instance.
 */
public final class SyncClient {
    public final AccountStore credentialStore;
    public final CoroutineScope scope;
    public final SharedFlow<Object> commandFlow;
    public final OkHttpClient httpClient;
    public final MutableSharedFlow<Object> commandChannel;
    public final ShoppingListApi service;
    /**
     * volatile so that a write from one thread is seen by coroutines on other IO threads.
     */
    public volatile boolean closed;

    public SyncClient(ShoppingListApi service, AccountStore credentialStore, SslSocketConfigurator tofuTls) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(credentialStore, "credentialStore");
        Intrinsics.checkNotNullParameter(tofuTls, "tofuTls");
        this.service = service;
        this.credentialStore = credentialStore;
        // With replay 0, a collector sees only commands emitted after it subscribes, and with no
        // collectors an emitted value is dropped. Once the one-slot buffer is full, SUSPEND makes
        // an emitter wait for a slow collector.
        this.commandChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.commandFlow = FlowKt.asSharedFlow(this.commandChannel);
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The configurator works on the builder before build, so the built client carries its TLS
        // setup.
        tofuTls.configure(httpClientBuilder);
        // 30 s interval; a zero timeout leaves the long-lived connection without a timeout
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.pingInterval(30L, timeUnit);
        TimeUnit millisUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(millisUnit, "unit");
        httpClientBuilder.readTimeout(0L, millisUnit);
        this.httpClient = httpClientBuilder.build();
    }
}
