/*
 * Carries a page number; the nullable property can be changed only through setPage.
 */
package com.quadenor.museum.eventbus

class PagerEvent(page: Int) {

    internal var page: Int? = page
        private set

    fun setPage(page: Int) {
        this.page = page
    }

}
