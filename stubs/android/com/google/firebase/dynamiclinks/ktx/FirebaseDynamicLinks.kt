// Stand-in for firebase-dynamic-links-ktx, which no registry here serves: the one extension the
// app calls, handing on to the served Java SDK (firebase-dynamic-links).
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
