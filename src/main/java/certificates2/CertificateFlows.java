/*
 * Groups the refused-certificate holder and the accepted-certificate store with observable state
 * for other code to watch. It holds two state flows that start at null and one event stream, each
 * exposed to readers only through a read-only view.
 */
package certificates2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.security.cert.X509Certificate;

public final class CertificateFlows {

    public final UntrustedHolder holder;

    public final CertificateStore acceptedCerts;

    public final MutableStateFlow leafCertState;
    public final StateFlow leafCertFlow;
    public final MutableStateFlow rootCertState;
    public final StateFlow rootCertFlow;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    /**
     * Volatile so a write from one thread is visible to reads on other threads without locking.
     */
    public volatile X509Certificate leafCert;
    public volatile String leafHost;
    public volatile X509Certificate rootCert;

    public CertificateFlows(UntrustedHolder holder, CertificateStore acceptedCerts) {
        this.holder = holder;
        this.acceptedCerts = acceptedCerts;
        this.leafCertState = StateFlowKt.MutableStateFlow((Object) null);
        this.leafCertFlow = FlowKt.asStateFlow(this.leafCertState);
        this.rootCertState = StateFlowKt.MutableStateFlow((Object) null);
        this.rootCertFlow = FlowKt.asStateFlow(this.rootCertState);
        // With no replay, late subscribers miss earlier events. One extra buffer slot lets an emit
        // return without waiting for a slow collector; once that slot is full, SUSPEND makes
        // further emits wait.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
