package com.quadenor.museum.recognition

/**
 * Answers of SimilarityHelper.similarity. Success and error come on the main thread after the call
 * has returned.
 */
interface SimilarityCallBack {
    fun onSimilarityStart()

    /** same and different count the compared hash bits that agree and that differ; they add up to 64. */
    fun onSimilaritySuccess(same: Int, different: Int)

    fun onSimilarityError(reason: String)
}
