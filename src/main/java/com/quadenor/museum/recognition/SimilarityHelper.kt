package com.quadenor.museum.recognition

import android.graphics.Bitmap
import android.graphics.Color
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Compares two pictures by their average hash: each is shrunk to 8×8 grey pixels, and each pixel
 * gives one bit, set when it is at least as bright as that picture's mean. Equal bits are "same",
 * the rest "different", so a picture against itself gives 64 and 0.
 */
class SimilarityHelper private constructor() {

    companion object {
        private const val HASH_SIZE = 8
        private val sInstance by lazy { SimilarityHelper() }

        fun instance(): SimilarityHelper = sInstance
    }

    /**
     * Hashes on one background thread, so answers come in call order, and answers on the main
     * thread, always after this call has returned.
     */
    fun similarity(first: Bitmap, second: Bitmap, callback: SimilarityCallBack) {
        callback.onSimilarityStart()
        Single.fromCallable {
            val firstHash = hash(first)
            val secondHash = hash(second)
            firstHash.indices.count { firstHash[it] == secondHash[it] }
        }
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ same ->
                callback.onSimilaritySuccess(same, HASH_SIZE * HASH_SIZE - same)
            }, {
                callback.onSimilarityError(it.message ?: it.toString())
            })
    }

    private fun hash(bitmap: Bitmap): BooleanArray {
        val small = Bitmap.createScaledBitmap(bitmap, HASH_SIZE, HASH_SIZE, true)
        val pixels = IntArray(HASH_SIZE * HASH_SIZE)
        small.getPixels(pixels, 0, HASH_SIZE, 0, 0, HASH_SIZE, HASH_SIZE)
        val grey = pixels.map { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 }
        val mean = grey.average()
        return BooleanArray(grey.size) { grey[it] >= mean }
    }
}
