/*
 * The JSON body of NewsstandsApi.signUp; Gson names each JSON key after its property.
 */
package com.calnovo.services.model.request

/**
 * firstName is the only nullable property.
 */
class SignUpRequestDto(
    val cydenexId: Int,
    val countryId: Int,
    val localOrErpId: String,
    val lastName: String,
    val firstName: String?,
    val emailSubscription: Boolean,
    val languageId: Int
) {
    /**
     * A request without a first name.
     */
    constructor(
        cydenexId: Int,
        countryId: Int,
        localOrErpId: String,
        lastName: String,
        emailSubscription: Boolean,
        languageId: Int
    ) : this(cydenexId, countryId, localOrErpId, lastName, null, emailSubscription, languageId)
}
