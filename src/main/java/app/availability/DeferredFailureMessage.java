/*
 * Defers building the text of a failed certificate check: the constructor captures the flag,
 * package name and certificate, and call() passes all three to CertificateLoader.verifyCertificate
 * only when the text is asked for.
 */
package app.availability;

import java.util.concurrent.Callable;

/**
 * The text of a failed certificate check, built only when it is read.
 */
final class DeferredFailureMessage implements Callable<String> {
    private final boolean flag;
    private final String packageName;
    private final SignatureCertificate certificate;

    DeferredFailureMessage(boolean flag, String packageName, SignatureCertificate certificate) {
        this.flag = flag;
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public String call() {
        return CertificateLoader.verifyCertificate(this.flag, this.packageName, this.certificate);
    }
}
