/*
 * Gets the app's signing certificates from PackageManager and hashes the encoded bytes of each
 * with SHA-256. The check passes as soon as one hash is in KNOWN_CERTIFICATES. A null context or a
 * failed lookup gives false without hashing anything.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Checks the package's signing certificate against the known release certificates (SHA-256 of
 * the certificate, upper-case hex). With no known certificate, or a package without a signing
 * certificate, the check fails.
 */
public class SignChecker {
    public static final String TAG = "SignChecker";
    /**
     * SHA-256 fingerprints of the accepted signing certificates. This build holds none.
     */
    public static final Set<String> KNOWN_CERTIFICATES = Collections.unmodifiableSet(new HashSet<String>());

    public static boolean checkSign(Context context) {
        if (context == null) {
            return false;
        }
        Signature[] signatures = getSignatures(context);
        if (signatures == null || signatures.length == 0) {
            Logger.log(TAG, "checkSign: no signing certificate", new Object[0]);
            return false;
        }
        for (Signature signature : signatures) {
            // toByteArray gives the encoded certificate, so the fingerprint covers the whole
            // certificate and not only its key.
            String fingerprint = sha256(signature.toByteArray());
            if (fingerprint != null && KNOWN_CERTIFICATES.contains(fingerprint)) {
                return true;
            }
        }
        Logger.log(TAG, "checkSign: signing certificate not known", new Object[0]);
        return false;
    }

    @SuppressWarnings("deprecation")
    public static Signature[] getSignatures(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            // API 28 added GET_SIGNING_CERTIFICATES and SigningInfo. Older devices use the
            // deprecated GET_SIGNATURES flag instead.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo == null) {
                    return null;
                }
                // With several signers, all current signers are returned. With one signer, the
                // rotation history is returned, which includes the current certificate, so a match
                // on any certificate in that history passes.
                return info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            }
            return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Logger.logException(TAG, "getSignatures", e, new Object[0]);
            return null;
        }
    }

    public static String sha256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xFF turns the signed byte into 0 to 255, so -1 prints as FF and not as a
                // sign-extended value. Locale.US keeps the hex digits ASCII.
                sb.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this is not expected. checkSign skips a null
            // fingerprint.
            return null;
        }
    }
}
