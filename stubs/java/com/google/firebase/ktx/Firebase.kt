// Stand-in for Firebase (ktx): the Firebase entry point that extensions hang off.
package com.google.firebase.ktx

object Firebase
