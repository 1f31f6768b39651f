/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.quadenor.museum.login

class FacebookLoginEngine {
}
