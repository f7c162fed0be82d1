/*
 * Data shapes that Gson decodes from the backend's JSON, with each property named after its JSON
 * key. Most are immutable data classes; CompactListItemDto is mutable and generic, so one class
 * covers both lists and their entries.
 */
package com.calnovo.services.model.response

// The newsstand backend's answers, with just the fields the app reads or the backend fills.

data class CydenexInfoDto(val id: Int, val name: String?, val countryIso: String?, val localeCode: String?)

data class CategoryDto(val id: Int, val name: String)

data class GenericResourceRequestDto(val resourceType: Int, val resourceId: Long)

data class GenericResourceDto(val id: String, val resourceType: Int, val resourceId: Long)

data class UserPaymentProfileDto(val referenceId: String, val country: String?, val region: String?)

data class ArchiveIssueDto(val userId: Long, val issueId: Int)

data class IssueDetailsDto(
    val id: Int,
    val publicationId: Int,
    val name: String?,
    val coverDate: String?,
    val coverImage: String?
)

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses;
 * fields missing from the JSON keep these defaults.
 */
data class PublicationDto(val id: Int = 0, val name: String? = null)

/**
 * As with PublicationDto, absent fields keep their defaults, and a missing publication object
 * becomes an empty PublicationDto.
 */
data class IssueItemDto(
    val id: Int = 0,
    val publicationId: Int = 0,
    val name: String? = null,
    val coverImage: String? = null,
    val coverDate: String? = null,
    val publication: PublicationDto = PublicationDto()
)

data class SearchStoryDto(val id: Int, val issueId: Int, val title: String)

data class SearchPublicationDto(val id: Int, val name: String)

data class IssueTocInformationDto(val title: String, val page: Int)

data class LibraryIssueItemDto(val issueId: Int, val publicationId: Int, val name: String?)

data class ProductDetailsDto(val productId: Long, val locale: String, val price: String)

data class PublicationDetailsDto(val id: Int, val name: String, val issues: List<IssueItemDto>?)

data class EntitlementVerificationDto(val userId: Long, val entitled: Boolean)

data class RemoteUserDto(val id: Long, val email: String?, val firstName: String?, val lastName: String?)

data class SignUpResponseDto(val userId: Long, val emailReferenceId: Int)

data class CountryRestrictionsDto(val resourceId: Int, val countryIso: String)

data class UserResponseDto(val id: Long, val remoteIdentifier: String?)

data class VersionDto(val minVersion: String)

data class ProjectConfigurationDto(val projectId: Int, val settings: Map<String, String>?)

/**
 * A storefront list or one of its items; [items] holds a list's entries.
 */
class CompactListItemDto<T> {
    // Default values in a class with a no-argument constructor let Gson fill only the fields
    // present, so id stays 0 when absent.
    var id: Int = 0
    var code: String? = null
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var action: String? = null
    var actionObjectId: String? = null
    var target: String? = null
    // T is erased at runtime, so Gson decodes items from the type argument given where the class
    // is used, such as in StorefrontDto or getCompactList.
    var items: T? = null
}

class StorefrontDto(val lists: MutableList<CompactListItemDto<List<CompactListItemDto<*>>>>?)
