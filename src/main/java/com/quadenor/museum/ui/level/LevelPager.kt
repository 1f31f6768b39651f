/*
 * Pager adapter whose first page shows an empty image and whose following pages each show one
 * image resource from the list. Pages are inflated when requested and added to and removed from
 * the container directly.
 */
package com.quadenor.museum.ui.level

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.quadenor.museum.R

class LevelPager(private val context: Context, private val imgArra: ArrayList<String>) : PagerAdapter(){

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as ConstraintLayout
    }

    override fun getCount(): Int {
        // One extra page is counted for the blank first page, so three images give four pages.
        return imgArra.size+1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view= LayoutInflater.from(context).inflate(R.layout.pager_level,null)
        val image= view.findViewById<ImageView>(R.id.img_level)

        // The first page is left blank; the rest show the building images
        if(position!=0){
            val img_uid= imgArra[position-1]
            // Each string must hold a numeric resource id. Position 3 shows imgArra[2]; a
            // non-number throws NumberFormatException.
            image.setImageResource(img_uid.toInt())
        }
        else
            image.setImageDrawable(null)


        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }

}
