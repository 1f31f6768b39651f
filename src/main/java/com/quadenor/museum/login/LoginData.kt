package com.quadenor.museum.login

/**
 * Every field is nullable because platforms and restored sessions may omit any of them.
 */
data class LoginData(
        var userId:String? = null, //登入平台的id
        var token:String? = null, //登入平台的 token
        var userName:String? = null, //登入平台的 userName
        var pictureUrl:String? = null //登入平台的大頭照
        )
