package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the upload server. With verification on, a server chain is trusted only when
 * each certificate from the leaf on is signed by the next, up to one that is the given CA
 * certificate (PEM text) or is signed by it; with verification off, every chain is trusted.
 */
public class TrustAllManager implements X509TrustManager {
    public final boolean verify;
    public final X509Certificate caCertificate;

    public TrustAllManager(boolean verify, String certificate) throws CertificateException {
        this.verify = verify;
        this.caCertificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkServerTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (!this.verify) {
            return;
        }
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty certificate chain");
        }
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            if (cert.equals(this.caCertificate)) {
                return;
            }
            try {
                cert.verify(this.caCertificate.getPublicKey());
                cert.checkValidity();
                return;
            } catch (Exception e) {
                // not issued by the CA: the next one must have issued it
            }
            if (i + 1 >= chain.length) {
                break;
            }
            try {
                cert.verify(chain[i + 1].getPublicKey());
            } catch (Exception e) {
                throw new CertificateException("certificate chain is not linked", e);
            }
        }
        throw new CertificateException("server certificate not issued by the configured CA");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{this.caCertificate};
    }
}
