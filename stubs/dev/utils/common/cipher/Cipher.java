/** Stand-in for the DevUtils library (dev.utils.common.cipher.Cipher): encrypts and decrypts bytes. */
package dev.utils.common.cipher;

public interface Cipher {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
