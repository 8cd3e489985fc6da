/*
 * Holds a fixed pair of certificates, each built from a decrypted string that
 * SignatureCertificate.toBytes turns into bytes.
 */
package app.availability;

import com.decryptstringmanager.DecryptString;

final class CertificateWhitelist {
    /**
     * The array is created once, when the class initializes.
     */
    static final SignatureCertificate[] certificates = new SignatureCertificate[]{
            new CertificateOne(SignatureCertificate.toBytes(DecryptString.decryptString("4993246f321471b8447c6744a1ebfed64ad5411341c29e8743a5e11280f526c1d436b150cfc8e746e86380900871afaa"))),
            new CertificateTwo(SignatureCertificate.toBytes(DecryptString.decryptString("0a76f5605322043dd6aa351e8cddecde7ab44536162bacebce8e96a69fdf7af9b270b7e6df5bdeb1802c0133bd4bb2af")))};
}
