/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.https.HttpsUtils): builds the SSL socket factory and trust
 * manager for okhttp — from the platform's trusted certificates, or from only the certificates
 * given (pinning them).
 */
package com.lzy.okgo.https;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /** The platform's default trust (the system's certificate authorities). */
    public static SSLParams getSslSocketFactory() {
        // With no certificates this falls back to the platform's default trust managers. OkGo's
        // no-argument version instead uses a trust manager that accepts every server certificate.
        return getSslSocketFactoryBase(null);
    }

    /** Trusts only servers whose chain ends in one of these certificates. */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        return getSslSocketFactoryBase(certificates);
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        return build(trustManager);
    }

    private static SSLParams getSslSocketFactoryBase(InputStream[] certificates) {
        try {
            KeyStore keyStore = null;
            if (certificates != null && certificates.length > 0) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                int index = 0;
                for (InputStream in : certificates) {
                    try {
                        Certificate certificate = factory.generateCertificate(in);
                        keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                    } finally {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) return build((X509TrustManager) tm);
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static SSLParams build(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = context.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
