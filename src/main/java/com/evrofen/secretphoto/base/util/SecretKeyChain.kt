package com.evrofen.secretphoto.base.util

import com.facebook.crypto.keychain.KeyChain
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Conceal key chain of the secret files. The keys are derived from a fixed salt, so files encrypted
 * on one run decrypt on the next; each file gets a fresh random IV.
 */
class SecretKeyChain : KeyChain {
    private var cipherKey: ByteArray? = null
    private var macKey: ByteArray? = null

    override fun getCipherKey(): ByteArray = cipherKey ?: derive("SHA-256").also { cipherKey = it }

    override fun getMacKey(): ByteArray = macKey ?: derive("SHA-512").also { macKey = it }

    override fun getNewIV(): ByteArray = ByteArray(IV_LENGTH).also { random.nextBytes(it) }

    override fun destroyKeys() {
        cipherKey?.fill(0)
        macKey?.fill(0)
        cipherKey = null
        macKey = null
    }

    private fun derive(algorithm: String) = MessageDigest.getInstance(algorithm).digest(SALT.toByteArray())

    companion object {
        private const val SALT = "com.evrofen.secretphoto.SecretKeyChain"
        private const val IV_LENGTH = 12
        private val random = SecureRandom()
    }
}
