/*
 * Encrypts and decrypts strings with AES in CBC mode, exchanging ciphertext as hex text through
 * HexCodec. The key comes from PBKDF2 over a device id. The first time the key is needed,
 * DeviceIdGenerator creates that id and DeviceIdPersistence stores it. The key is then kept for
 * the object's lifetime. Every encrypt or decrypt call builds a fresh Cipher, so calls share only
 * that key and the fixed IV.
 */
package deviceid

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.runBlocking

class CryptographicTransformer(
        private val deviceIdGenerator: DeviceIdGenerator,
        private val deviceIdPersistence: DeviceIdPersistence
) {
    // Placeholder: replace with the real salt bytes.
    private val salt = 
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0);

    /**
     * Sixteen entries, each narrowed to a byte, give the 16-byte IV that AES in CBC mode requires;
     * the same IV is used in both directions.
     */
    private val iv = intArrayOf(
             37 + 16,
             71 + 4,
             43 + 8,
              3 + 124,
             39 + 22,
             87 - 30,
            104,
            117,
            123 - 33,
            85 - 21,
             33 + 39,
             41,
             41 - 2,
            42 + 8,
             13 + 95,
             39 + 18
    ).map { it.toByte() }.toByteArray()

    /**
     * Key derived from the device id; a new id is generated and saved first
     * when none has been persisted yet.
     */
    private val secretKey: SecretKey by lazy {
        runBlocking {
            // Saving a newly generated id before deriving means later instances read the same id
            // and derive the same key, so earlier ciphertext stays decryptable.
            val deviceId = if (!deviceIdPersistence.hasDeviceId()) {
                val generatedId = deviceIdGenerator.getDeviceId()
                deviceIdPersistence.saveDeviceId(generatedId)
                generatedId
            } else {
                deviceIdPersistence.readDeviceId()
            }
            pbkdf2Key(deviceId.toCharArray(), salt)
        }
    }

    /**
     * Create a cryptographically secure key from our device identifier.
     */
    private fun pbkdf2Key(passphraseOrPin: CharArray?, salt: ByteArray): SecretKey {
        val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // 1024 - 224 gives 800 iterations, and the 256-bit length yields a 32-byte encoded key, so
        // AES-256 is used.
        return secretKeyFactory.generateSecret(
                PBEKeySpec(passphraseOrPin, salt, 1024 - 224, 256)
        )
    }

    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class
    )
    private fun createCipher(opmode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(opmode, SecretKeySpec(secretKey.encoded, "AES"), IvParameterSpec(iv))
        return cipher
    }

    fun decrypt(string: String): String {
        val cipher = createCipher(Cipher.DECRYPT_MODE)
        // Expects hex produced by encrypt; a different key or altered text makes doFinal throw on
        // bad padding.
        val decryptedBytes = cipher.doFinal(HexCodec.hexToBytes(string))
        return String(decryptedBytes)
    }

    fun encrypt(string: String): String {
        val cipher = createCipher(Cipher.ENCRYPT_MODE)
        val encryptedBytes = cipher.doFinal(string.toByteArray())
        return HexCodec.toHex(encryptedBytes)
    }
}
