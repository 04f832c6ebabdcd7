package com.galnozo.soullink.utils

/**
 * How alike two strings are, from 0 (nothing shared) to 100 (equal): twice the characters of
 * their common substrings (the longest one, then recursively the longest ones left of and right
 * of it) over the length of both.
 */
object LockMatch {
    @Suppress("FunctionName")
    fun lock_match(first: String, second: String): Int {
        val total = first.length + second.length
        if (total == 0) return 100
        return 200 * commonLength(first, second) / total
    }

    private fun commonLength(first: String, second: String): Int {
        if (first.isEmpty() || second.isEmpty()) return 0
        var bestLength = 0
        var bestFirst = 0
        var bestSecond = 0
        for (i in first.indices) {
            for (j in second.indices) {
                var k = 0
                while (i + k < first.length && j + k < second.length && first[i + k] == second[j + k]) k++
                if (k > bestLength) {
                    bestLength = k
                    bestFirst = i
                    bestSecond = j
                }
            }
        }
        if (bestLength == 0) return 0
        return bestLength +
            commonLength(first.substring(0, bestFirst), second.substring(0, bestSecond)) +
            commonLength(first.substring(bestFirst + bestLength), second.substring(bestSecond + bestLength))
    }
}
