package dravafen.de.mmapplogic.backend;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import org.apache.log4j.Logger;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plain and encrypted values in one SharedPreferences file. Encrypted values are AES-GCM with a key
 * made from the app's package name and the device's Android id, stored as Base64 of IV and cipher
 * text.
 */
public class MMSharedPrefrences {

    /** What readLong answers for a key that has no value. */
    public static final int DEFAULT_INT = 999;

    private static final Logger LOG = Logger.getLogger(MMSharedPrefrences.class);
    private static final int IV_LENGTH = 12;

    SharedPreferences iPreferences;
    SecretKeySpec iKey;

    public MMSharedPrefrences(SharedPreferences aPreferences, Context aContext) {
        iPreferences = aPreferences;
        String lSeed = aContext.getPackageName()
                + Settings.Secure.getString(aContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            iKey = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(lSeed.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return the value, "" when there is none */
    public String read(String aKey) {
        return iPreferences.getString(aKey, "");
    }

    public void write(String aKey, String aValue) {
        iPreferences.edit().putString(aKey, aValue).apply();
    }

    /** @return the value, DEFAULT_INT when there is none */
    public long readLong(String aKey) {
        return iPreferences.getLong(aKey, DEFAULT_INT);
    }

    public void write(String aKey, long aValue) {
        iPreferences.edit().putLong(aKey, aValue).apply();
    }

    public void writeEncypted(String aKey, String aValue) {
        try {
            byte[] lIv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(lIv);
            Cipher lCipher = Cipher.getInstance("AES/GCM/NoPadding");
            lCipher.init(Cipher.ENCRYPT_MODE, iKey, new GCMParameterSpec(128, lIv));
            byte[] lText = lCipher.doFinal(aValue.getBytes(StandardCharsets.UTF_8));
            byte[] lAll = Arrays.copyOf(lIv, IV_LENGTH + lText.length);
            System.arraycopy(lText, 0, lAll, IV_LENGTH, lText.length);
            write(aKey, Base64.encodeToString(lAll, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            LOG.error("could not encrypt " + aKey, e);
        }
    }

    /** @return the decrypted value, "" when there is none or it cannot be decrypted */
    public String readEncrypted(String aKey) {
        String lStored = read(aKey);
        if (lStored.isEmpty()) {
            return "";
        }
        try {
            byte[] lAll = Base64.decode(lStored, Base64.NO_WRAP);
            Cipher lCipher = Cipher.getInstance("AES/GCM/NoPadding");
            lCipher.init(Cipher.DECRYPT_MODE, iKey, new GCMParameterSpec(128, lAll, 0, IV_LENGTH));
            return new String(lCipher.doFinal(lAll, IV_LENGTH, lAll.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LOG.error("could not decrypt " + aKey, e);
            return "";
        }
    }
}
