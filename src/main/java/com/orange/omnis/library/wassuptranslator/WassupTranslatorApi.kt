package com.orange.omnis.library.wassuptranslator

import retrofit2.Call as b_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import com.orange.omnis.data.network.Scheme

interface WassupTranslatorApi {

    @Scheme("http")
    @o_2("WT/userinfo/?info=cooses&wt-cooses")
    fun getLongTermCookie(
        @t_2("serv") service: String,
        @t_2("wt-mco") country: String
    ): b_2<Unit>

    @e_2
    @o_2("{customEndpointBase}/v1/authenticate/password")
    fun login(
        @s_2("customEndpointBase") customEndpointBase: String,
        @c_2("login") login: String,
        @c_2("password") password: String
    ): b_2<Unit>

    @f_2("/osk_auth")
    fun loginOsk(
        @t_2("HostId") hostId: String,
        @t_2("code") code: String
    ): b_2<Unit>
}
