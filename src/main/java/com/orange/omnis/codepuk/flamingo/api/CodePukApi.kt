package com.orange.omnis.codepuk.flamingo.api

import retrofit2.Call as b_2

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import com.orange.omnis.codepuk.eden.entities.CodePukEntities

interface CodePukApi {
    companion object {
        /**
         * FlamingoHttpClientCustomization matches this prefix in request URLs to swap in a custom
         * endpoint, so changing it changes which requests get rewritten.
         */
        const val ENDPOINT = "/flamingo/resources/v0.4"
    }

    @f_2("$ENDPOINT/simCard")
    fun getCodePukCustomer(
        @t_2("Identifier-Type")
        identifierType: String,
        @t_2("Identifier-Value")
        identifierValue: String
    ): b_2<CodePukEntities>
}
