/*
 * Runs the app's network DTOs through a kotlinx Json set to ignore unknown keys, comparing decoded
 * toString output and encoded request bodies with fixed strings. decode wraps a data fragment in
 * an OCS envelope and gets its serializer from the generic type of a static field, so
 * parameterised types such as OcsResponse<List<ItemDto>> reach SerializersKt.serializer whole;
 * data then cuts the envelope off the printed result. encode finds the serializer by runtime class
 * instead. The tests cover defaults for absent fields, skipped unknown keys, MissingFieldException
 * for required fields, and defaults left out of bodies.
 */
package app.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.remote.OcsResponse;
import app.sync2.CheckPayload;
import app.sync2.ItemCreatePayload;
import app.sync2.ItemUpdatePayload;
import app.sync2.ReorderPayload;
import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The DTOs through kotlinx Json as the app sets it up, serializers found as Retrofit's converter finds them. */
public class SerializationTest {

    /**
     * Without ignoreUnknownKeys, the extra meta key 'x' and keys such as 'unknown', 'color' or
     * 'version' would make every decode throw.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    // Generic types to look serializers up by, as Retrofit hands them over.
    static OcsResponse<List<ShoppingList>> lists;
    /**
     * These fields are never assigned; decode reads only their declared generic type, so the field
     * name passed to decode picks the response type.
     */
    static OcsResponse<List<ItemDto>> items;
    static OcsResponse<List<ShareDto>> shares;
    static OcsResponse<List<ShopAreaDto>> areas;
    static OcsResponse<CapabilitiesResponse> caps;

    /**
     * Single quotes are swapped for double quotes before parsing so the JSON fits in Java strings
     * unescaped; the result is the decoded object's toString, which prints every property
     * including defaults.
     */
    private static String decode(String field, String data) throws Exception {
        Type type = SerializationTest.class.getDeclaredField(field).getGenericType();
        String body = "{'ocs':{'meta':{'status':'ok','statuscode':200,'x':1},'data':" + data + "}}";
        return JSON.decodeFromString(SerializersKt.serializer(type), body.replace('\'', '"')).toString();
    }

    /**
     * The serializer comes from value.getClass(), which suits the non-generic request classes used
     * here; double quotes are turned back to single to match the expected strings.
     */
    private static String encode(Object value) {
        return JSON.encodeToString(SerializersKt.serializer(value.getClass()), value).replace('"', '\'');
    }

    @Test
    public void decodesEnvelopesWithDefaultsAndUnknownKeys() throws Exception {
        // The first list has only an id, so title becomes empty, permission 1, isOwner true and
        // the rest null, while its 'unknown' array is skipped.
        assertEquals("OcsResponse(ocs=OcsBody(meta=OcsMeta(status=ok, statusCode=200, message=null), data=[ListDto(id=1, title=, userId=null, permission=1, isOwner=true, createdAt=null, updatedAt=null), "
                + "ListDto(id=2, title=Food, userId=ann, permission=31, isOwner=false, createdAt=c, updatedAt=u)]))",
                decode("lists", "[{'id':1,'unknown':[1]},{'id':2,'title':'Food','userId':'ann','permission':31,'isOwner':false,'createdAt':'c','updatedAt':'u'}]"));
        // quantity stays the string '2', the tag's 'color' key is dropped because TagDto prints
        // only id and name, and the absent createdAt becomes null.
        assertEquals("[ItemDto(id=3, listId=1, name=Milk, quantity=2, unit=l, shopAreaId=4, checked=true, checkedBy=ann, sortOrder=5, tags=[TagDto(id=7, name=organic)], createdAt=null, updatedAt=u)]",
                data(decode("items", "[{'id':3,'listId':1,'name':'Milk','quantity':'2','unit':'l','shopAreaId':4,'checked':true,'checkedBy':'ann','sortOrder':5,'tags':[{'id':7,'name':'organic','color':'#fff'}],'updatedAt':'u'}]")));
        // The second share omits listId, sharedWith and permission, so they print as 0, empty and
        // 0, while its link fields come through.
        assertEquals("[ShareDto(id=9, listId=1, sharedWith=bob, sharedWithType=0, sharedWithDisplayName=, permission=17, sharedBy=, token=null, hasPassword=false, expiresAt=null), "
                + "ShareDto(id=10, listId=0, sharedWith=, sharedWithType=3, sharedWithDisplayName=, permission=0, sharedBy=ann, token=tk, hasPassword=true, expiresAt=2030-01-01)]",
                data(decode("shares", "[{'id':9,'listId':1,'sharedWith':'bob','permission':17},{'id':10,'sharedWithType':3,'sharedBy':'ann','token':'tk','hasPassword':true,'expiresAt':'2030-01-01'}]")));
        assertEquals("[ShopAreaDto(id=4, listId=1, name=Dairy, sortOrder=2, color=#00ff00, keywords=[milk, cheese]), ShopAreaDto(id=5, listId=0, name=, sortOrder=0, color=null, keywords=[])]",
                data(decode("areas", "[{'id':4,'listId':1,'name':'Dairy','sortOrder':2,'color':'#00ff00','keywords':['milk','cheese']},{'id':5}]")));
        // The JSON keys notify_push and color-element land in notifyPush and colorElement, so the
        // DTOs map these names; core, version, type, pre_auth and url are dropped.
        assertEquals("CapabilitiesResponse(capabilities=CapabilitiesBlock(notifyPush=NotifyPushCaps(endpoints=NotifyPushEndpoints(websocket=wss://h/push/ws)), theming=ThemingCaps(color=#0082c9, colorElement=#00679e, colorElementBright=null, name=Cloud)))",
                data(decode("caps", "{'version':{},'capabilities':{'core':{},'notify_push':{'type':['files'],'endpoints':{'websocket':'wss://h/push/ws','pre_auth':'p'}},'theming':{'color':'#0082c9','color-element':'#00679e','name':'Cloud','url':'u'}}}")));
    }

    /**
     * Takes everything after 'data=' except the last two characters, which close OcsBody and
     * OcsResponse: '...data=[X]))' gives '[X]'.
     */
    private static String data(String response) {
        return response.substring(response.indexOf("data=") + 5, response.length() - 2);
    }

    @Test
    public void missingRequiredFieldFails() {
        // The item omits fields ItemDto requires; the list omits id, the one ListDto field the
        // defaults test never leaves out.
        assertThrows(MissingFieldException.class, () -> decode("items", "[{'id':3,'name':'Milk'}]"));
        assertThrows(MissingFieldException.class, () -> decode("lists", "[{'title':'Food'}]"));
    }

    @Test
    public void requestBodiesLeaveOutDefaults() {
        List<String> keywords = Arrays.asList("milk");
        // Properties equal to their default are left out, since this Json keeps encodeDefaults
        // off; checked false is still written, so it has no default.
        assertEquals("{'checked':false}", encode(new CheckRequest(false)));
        assertEquals("{'sourceListId':2}", encode(new CopyAreasRequest(2)));
        assertEquals("{'name':'Dairy'}", encode(new CreateAreaRequest("Dairy", null, null)));
        assertEquals("{'name':'Dairy','color':'#fff','keywords':['milk']}", encode(new CreateAreaRequest("Dairy", "#fff", keywords)));
        assertEquals("{'name':'Milk'}", encode(new CreateItemRequest("Milk", null, null, null, false)));
        assertEquals("{'name':'Milk','quantity':'2','unit':'l','shopAreaId':4,'areaExplicit':true}", encode(new CreateItemRequest("Milk", "2", "l", 4L, true)));
        assertEquals("{'permission':0}", encode(new CreateLinkRequest(null)));
        assertEquals("{'title':'Food'}", encode(new CreateListRequest("Food")));
        assertEquals("{'sharedWith':'bob','shareType':0,'permission':1}", encode(new CreateShareRequest(0, 1, "bob")));
        assertEquals("{'name':'organic'}", encode(new CreateTagRequest("organic")));
        assertEquals("{'sortedIds':[3,1]}", encode(new ReorderRequest(Arrays.asList(3L, 1L))));
        assertEquals("{}", encode(new UpdateAreaRequest(null, null, null, null)));
        assertEquals("{'sortOrder':0,'keywords':['milk']}", encode(new UpdateAreaRequest(null, null, 0, keywords)));
        // Null arguments vanish because null is their default, but sortOrder 0 and areaExplicit
        // false are written, so neither is a default.
        assertEquals("{'sortOrder':0,'areaExplicit':false}", encode(new UpdateItemRequest(null, null, null, null, 0, false)));
        // With no password and a third argument of 0, the body holds permission 17 and
        // removePassword; with 'pw' and 5 below, only the password is written and permission 17 is
        // dropped.
        assertEquals("{'permission':17,'removePassword':true}", encode(new UpdateLinkRequest(17, null, 0)));
        assertEquals("{'password':'pw'}", encode(new UpdateLinkRequest(17, "pw", 5)));
        assertEquals("{'title':'Food'}", encode(new UpdateListRequest("Food")));
        assertEquals("{'permission':17}", encode(new UpdateShareRequest(17)));
        // The sync2 payloads follow the same rule of leaving defaults out.
        assertEquals("{'checked':true}", encode(new CheckPayload(true)));
        assertEquals("{'name':'Milk'}", encode(new ItemCreatePayload("Milk", null, null, null, false)));
        assertEquals("{}", encode(new ItemUpdatePayload(null, null, null, null)));
        assertEquals("{'sortedIds':[3]}", encode(new ReorderPayload(Arrays.asList(3L))));
    }
}
