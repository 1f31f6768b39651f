/*
 * Supported login providers; the enum name is sent to the backend when binding.
 */
package com.quadenor.museum.login

enum class SocialType(t: String) {
    INSTAGRAM("INSTAGRAM"),
    FACEBOOK("FACEBOOK");
}
