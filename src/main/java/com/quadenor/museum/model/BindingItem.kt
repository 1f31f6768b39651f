/*
 * Holds one user's social-account binding fields, all nullable, with no Parcel support.
 */
package com.quadenor.museum.model

data class BindingItem(
        val user_id : String?,
        val social_type : String?,
        val social_id : String?,
        val social_name : String?,
        val social_image: String?,
        val social_email  : String?
)
