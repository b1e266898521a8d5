package app.remote;

import app.dto.CapabilitiesResponse;
import app.dto.CheckRequest;
import app.dto.CopyAreasRequest;
import app.dto.CreateAreaRequest;
import app.dto.CreateItemRequest;
import app.dto.CreateLinkRequest;
import app.dto.CreateListRequest;
import app.dto.CreateShareRequest;
import app.dto.CreateTagRequest;
import app.dto.ItemDto;
import app.dto.ReorderRequest;
import app.dto.ShareDto;
import app.dto.ShopAreaDto;
import app.dto.ShoppingList;
import app.dto.TagDto;
import app.dto.UpdateAreaRequest;
import app.dto.UpdateItemRequest;
import app.dto.UpdateLinkRequest;
import app.dto.UpdateListRequest;
import app.dto.UpdateShareRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit interface. Each method takes a Continuation last, which is the compiled form of a
 * Kotlin suspend function, so calls suspend instead of blocking. Paths have no leading slash, so
 * they resolve against the base URL and keep any path prefix it carries.
 */
public interface ShoppingListApi {

    /**
     * Calls that return data get it wrapped in OcsResponse, with the payload in its ocs field. A
     * response body without "ocs" fails to decode.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists")
    Object createList(@Body CreateListRequest createListRequest, Continuation<? super OcsResponse<ShoppingList>> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas")
    Object createArea(@Path(value = "listId") long listId, @Body CreateAreaRequest createAreaRequest, Continuation<? super OcsResponse<ShopAreaDto>> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/tags")
    Object createTag(@Body CreateTagRequest createTagRequest, Continuation<? super OcsResponse<TagDto>> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items")
    Object createItem(@Path(value = "listId") long listId, @Body CreateItemRequest createItemRequest, Continuation<? super OcsResponse<ItemDto>> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares")
    Object createShare(@Path(value = "listId") long listId, @Body CreateShareRequest createShareRequest, Continuation<? super OcsResponse<ShareDto>> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares/link")
    Object createShareLink(@Path(value = "listId") long listId, @Body CreateLinkRequest createLinkRequest, Continuation<? super OcsResponse<ShareDto>> continuation);

    /**
     * Calls typed kotlin.Unit discard the response body. A non-success status still raises an
     * exception.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{id}")
    Object deleteList(@Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/{id}")
    Object deleteArea(@Path(value = "listId") long listId, @Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/tags/{id}")
    Object deleteTag(@Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}")
    Object deleteItem(@Path(value = "listId") long listId, @Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    /**
     * "checked" is a fixed segment, not an id. This path has the same shape as items/{id} above
     * but takes only listId.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/checked")
    Object deleteCheckedItems(@Path(value = "listId") long listId, Continuation<? super kotlin.Unit> continuation);

    /**
     * Shares are addressed by share id alone. Only creating and listing them needs listId.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}")
    Object deleteShare(@Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    /**
     * The link update and delete calls go under a share id, while createShareLink posts under the
     * list.
     */
    @DELETE(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}/link")
    Object deleteShareLink(@Path(value = "id") long id, Continuation<? super kotlin.Unit> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{id}")
    Object updateList(@Path(value = "id") long id, @Body UpdateListRequest updateListRequest, Continuation<? super OcsResponse<ShoppingList>> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/{id}")
    Object updateArea(@Path(value = "listId") long listId, @Path(value = "id") long id, @Body UpdateAreaRequest updateAreaRequest, Continuation<? super OcsResponse<ShopAreaDto>> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}")
    Object updateItem(@Path(value = "listId") long listId, @Path(value = "id") long id, @Body UpdateItemRequest updateItemRequest, Continuation<? super OcsResponse<ItemDto>> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/{id}/check")
    Object checkItem(@Path(value = "listId") long listId, @Path(value = "id") long id, @Body CheckRequest checkRequest, Continuation<? super OcsResponse<ItemDto>> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}")
    Object updateShare(@Path(value = "id") long id, @Body UpdateShareRequest updateShareRequest, Continuation<? super OcsResponse<ShareDto>> continuation);

    @PUT(value = "ocs/v2.php/apps/shopping_list/api/v1/shares/{id}/link")
    Object updateShareLink(@Path(value = "id") long id, @Body UpdateLinkRequest updateLinkRequest, Continuation<? super OcsResponse<ShareDto>> continuation);

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists")
    Object getLists(Continuation<? super OcsResponse<List<ShoppingList>>> continuation);

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas")
    Object getAreas(@Path(value = "listId") long listId, Continuation<? super OcsResponse<List<ShopAreaDto>>> continuation);

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/tags")
    Object getTags(Continuation<? super OcsResponse<List<TagDto>>> continuation);

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/shares")
    Object listShares(@Path(value = "listId") long listId, Continuation<? super OcsResponse<List<ShareDto>>> continuation);

    @GET(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items")
    Object getItems(@Path(value = "listId") long listId, Continuation<? super OcsResponse<List<ItemDto>>> continuation);

    /**
     * This call sits outside the app's own prefix and reads server-wide capabilities, still in the
     * OCS envelope.
     */
    @GET(value = "ocs/v2.php/cloud/capabilities")
    Object getCapabilities(Continuation<? super OcsResponse<CapabilitiesResponse>> continuation);

    /**
     * This call returns a list of areas, not a single one.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/areas/copy")
    Object copyAreas(@Path(value = "listId") long listId, @Body CopyAreasRequest copyAreasRequest, Continuation<? super OcsResponse<List<ShopAreaDto>>> continuation);

    /**
     * Reorder and uncheck-all use POST on fixed segments under items and return no body.
     */
    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/reorder")
    Object reorderItems(@Path(value = "listId") long listId, @Body ReorderRequest reorderRequest, Continuation<? super kotlin.Unit> continuation);

    @POST(value = "ocs/v2.php/apps/shopping_list/api/v1/lists/{listId}/items/uncheck-all")
    Object uncheckAllItems(@Path(value = "listId") long listId, Continuation<? super kotlin.Unit> continuation);
}
