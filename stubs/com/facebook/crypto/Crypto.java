/**
 * Stand-in for Facebook Conceal (native, cannot run on a JVM): AES-GCM through javax.crypto. Stream format:
 * IV length (1 byte), the KeyChain's new IV, then the ciphertext with its 16-byte tag; the Entity is the AAD.
 * A wrong key/entity or altered data makes reading fail with an IOException at the end of the stream.
 * Note: javax.crypto's GCM decryption gives out plaintext only once it has read (and checked) the whole stream.
 */
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private final KeyChain keyChain;

    public Crypto(KeyChain keyChain) {
        this.keyChain = keyChain;
    }

    public boolean isAvailable() {
        try {
            Cipher.getInstance(TRANSFORMATION);
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public OutputStream getCipherOutputStream(OutputStream out, Entity entity)
            throws IOException, CryptoInitializationException, KeyChainException {
        byte[] iv = keyChain.getNewIV();
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, entity);
        out.write(iv.length);
        out.write(iv);
        return new CipherOutputStream(out, cipher);
    }

    public InputStream getCipherInputStream(InputStream in, Entity entity)
            throws IOException, CryptoInitializationException, KeyChainException {
        int length = in.read();
        if (length < 0) throw new IOException("no IV: empty stream");
        byte[] iv = new byte[length];
        new DataInputStream(in).readFully(iv);
        return new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE, iv, entity));
    }

    private Cipher cipher(int mode, byte[] iv, Entity entity) throws CryptoInitializationException, KeyChainException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(keyChain.getCipherKey(), "AES"), new GCMParameterSpec(128, iv));
            cipher.updateAAD(entity.bytes);
            return cipher;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoInitializationException(e);
        }
    }
}
