package certificates2;

import logging.Logger;

import i3.D;
import i3.E_2;
import i3.I_2;
import i3.J_2;
import i3.U_2;

import java.security.cert.X509Certificate;

/**
 * Both certificate states start as null; leafCert, leafHost and rootCert are volatile so that
 * other threads see the latest values.
 */
public final class CertificateFlows {

    public final UntrustedHolder holder;

    public final CertificateStore acceptedCerts;

    public final Logger logger;

    public final U_2 leafCertState;
    public final E_2 leafCertFlow;
    public final U_2 rootCertState;
    public final E_2 rootCertFlow;
    public final I_2 events;
    public final D eventFlow;

    public volatile X509Certificate leafCert;
    public volatile String leafHost;
    public volatile X509Certificate rootCert;

    public CertificateFlows(UntrustedHolder holder, CertificateStore acceptedCerts, Logger logger) {
        this.holder = holder;
        this.acceptedCerts = acceptedCerts;
        this.logger = logger;
        this.leafCertState = J_2.b((Object) null);
        this.leafCertFlow = new E_2(this.leafCertState);
        this.rootCertState = J_2.b((Object) null);
        this.rootCertFlow = new E_2(this.rootCertState);
        this.events = J_2.a(1, 5, null);
        this.eventFlow = new D(this.events);
    }
}
