/*
 * Declares every HTTP call made to the shopping-list server: POST creates, DELETE removes, PUT
 * updates and GET reads, plus three POST actions on fixed segments. Retrofit fills each {name}
 * placeholder from the @Path argument of that name. Each @Body object is serialized by the
 * converter the Retrofit instance is built with. Areas and items always sit under their list id,
 * while tags, existing shares and share links are addressed by their own ids.
 */
package app.remote

import app.dto.CapabilitiesResponse
import app.dto.CheckRequest
import app.dto.CopyAreasRequest
import app.dto.CreateAreaRequest
import app.dto.CreateItemRequest
import app.dto.CreateLinkRequest
import app.dto.CreateListRequest
import app.dto.CreateShareRequest
import app.dto.CreateTagRequest
import app.dto.ItemDto
import app.dto.ReorderRequest
import app.dto.ShareDto
import app.dto.ShopAreaDto
import app.dto.ShoppingList
import app.dto.TagDto
import app.dto.UpdateAreaRequest
import app.dto.UpdateItemRequest
import app.dto.UpdateLinkRequest
import app.dto.UpdateListRequest
import app.dto.UpdateShareRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface. Each method takes a Continuation last, which is the compiled form of a
 * Kotlin suspend function, so calls suspend instead of blocking. Paths have no leading slash, so
 * they resolve against the base URL and keep any path prefix it carries.
 */
interface ShoppingListApi {

    /**
     * Calls that return data get it wrapped in OcsResponse, with the payload in its ocs field. A
     * response body without "ocs" fails to decode.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists")
    suspend fun createList(@Body createListRequest: CreateListRequest): OcsResponse<ShoppingList>

    /**
     * The created area comes back as ShopAreaDto inside the envelope.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas")
    suspend fun createArea(@Path(value = "listId") listId: Long, @Body createAreaRequest: CreateAreaRequest): OcsResponse<ShopAreaDto>

    /**
     * Tags sit directly under the API prefix, not under a list, so no listId is sent.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/tags")
    suspend fun createTag(@Body createTagRequest: CreateTagRequest): OcsResponse<TagDto>

    /**
     * listId in the path chooses the list, and the body carries the item's fields.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items")
    suspend fun createItem(@Path(value = "listId") listId: Long, @Body createItemRequest: CreateItemRequest): OcsResponse<ItemDto>

    /**
     * Returns the new share as ShareDto, the same type that listShares returns.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares")
    suspend fun createShare(@Path(value = "listId") listId: Long, @Body createShareRequest: CreateShareRequest): OcsResponse<ShareDto>

    /**
     * The answer is a ShareDto, the same type as for ordinary shares.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares/link")
    suspend fun createShareLink(@Path(value = "listId") listId: Long, @Body createLinkRequest: CreateLinkRequest): OcsResponse<ShareDto>

    /**
     * Calls typed kotlin.Unit discard the response body. A non-success status still raises an
     * exception.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{id}")
    suspend fun deleteList(@Path(value = "id") id: Long)

    /**
     * An area is addressed by both its list id and its own id, never by its id alone.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/{id}")
    suspend fun deleteArea(@Path(value = "listId") listId: Long, @Path(value = "id") id: Long)

    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/tags/{id}")
    suspend fun deleteTag(@Path(value = "id") id: Long)

    /**
     * A Long id formats as digits with an optional minus sign, so no id can produce the fixed
     * checked segment used below.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}")
    suspend fun deleteItem(@Path(value = "listId") listId: Long, @Path(value = "id") id: Long)

    /**
     * "checked" is a fixed segment, not an id. This path has the same shape as items/{id} above
     * but takes only listId.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/checked")
    suspend fun deleteCheckedItems(@Path(value = "listId") listId: Long)

    /**
     * Shares are addressed by share id alone. Only creating and listing them needs listId.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}")
    suspend fun deleteShare(@Path(value = "id") id: Long)

    /**
     * The link update and delete calls go under a share id, while createShareLink posts under the
     * list.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}/link")
    suspend fun deleteShareLink(@Path(value = "id") id: Long)

    /**
     * Returns the updated list as ShoppingList, decoded with the same field defaults as getLists.
     */
    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{id}")
    suspend fun updateList(@Path(value = "id") id: Long, @Body updateListRequest: UpdateListRequest): OcsResponse<ShoppingList>

    /**
     * Same path as deleteArea; only the PUT verb tells them apart.
     */
    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/{id}")
    suspend fun updateArea(@Path(value = "listId") listId: Long, @Path(value = "id") id: Long, @Body updateAreaRequest: UpdateAreaRequest): OcsResponse<ShopAreaDto>

    /**
     * Same path as deleteItem; updateItem and checkItem both return the whole item as ItemDto.
     */
    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}")
    suspend fun updateItem(@Path(value = "listId") listId: Long, @Path(value = "id") id: Long, @Body updateItemRequest: UpdateItemRequest): OcsResponse<ItemDto>

    /**
     * The check sub-segment under the item path takes a CheckRequest body.
     */
    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}/check")
    suspend fun checkItem(@Path(value = "listId") listId: Long, @Path(value = "id") id: Long, @Body checkRequest: CheckRequest): OcsResponse<ItemDto>

    /**
     * Addressed by share id only, like deleteShare.
     */
    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}")
    suspend fun updateShare(@Path(value = "id") id: Long, @Body updateShareRequest: UpdateShareRequest): OcsResponse<ShareDto>

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}/link")
    suspend fun updateShareLink(@Path(value = "id") id: Long, @Body updateLinkRequest: UpdateLinkRequest): OcsResponse<ShareDto>

    /**
     * Takes no parameters, so all lists arrive in one response, and each entry needs only id to
     * decode.
     */
    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists")
    suspend fun getLists(): OcsResponse<List<ShoppingList>>

    /**
     * Areas and items are fetched by separate calls; ItemRepository.load makes both.
     */
    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas")
    suspend fun getAreas(@Path(value = "listId") listId: Long): OcsResponse<List<ShopAreaDto>>

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/tags")
    suspend fun getTags(): OcsResponse<List<TagDto>>

    /**
     * Later updates and deletes of these shares need only the returned ids.
     */
    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares")
    suspend fun listShares(@Path(value = "listId") listId: Long): OcsResponse<List<ShareDto>>

    /**
     * ItemRepository.load treats this result as complete: local items of the list whose id is
     * missing from it are deleted.
     */
    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items")
    suspend fun getItems(@Path(value = "listId") listId: Long): OcsResponse<List<ItemDto>>

    /**
     * This call sits outside the app's own prefix and reads server-wide capabilities, still in the
     * OCS envelope.
     */
    @GET(value = "ocs/v2.php/cloud/capabilities")
    suspend fun getCapabilities(): OcsResponse<CapabilitiesResponse>

    /**
     * This call returns a list of areas, not a single one.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/copy")
    suspend fun copyAreas(@Path(value = "listId") listId: Long, @Body copyAreasRequest: CopyAreasRequest): OcsResponse<List<ShopAreaDto>>

    /**
     * Reorder and uncheck-all use POST on fixed segments under items and return no body.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/reorder")
    suspend fun reorderItems(@Path(value = "listId") listId: Long, @Body reorderRequest: ReorderRequest)

    /**
     * Takes only the list id and sends no body.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/uncheck-all")
    suspend fun uncheckAllItems(@Path(value = "listId") listId: Long)
}
