/*
 * Builds copies of JSON data in which values under name-like keys (displayName, nickName, subsName
 * and similar, matched case-insensitively) are wrapped as "Tag-NAME:(value)", while other entries
 * are copied. sanitizeArray walks arrays and passes each object to sanitizeObject, which
 * dispatches on the value type: array values go element by element through flattenObject, nested
 * objects through mapEntry and scalars through tagNameEntry. mapEntry also handles the keys
 * details, data and members by tagging one inner field through tagNameValues. JSON errors are
 * logged or swallowed, so a partial result comes back instead of an exception.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTagUtils {
    /**
     * Works one level deep: each top-level entry goes through mapEntry, and the keys it returns
     * are merged into a new object. An entry whose mapEntry call failed comes back as an empty
     * object and so is dropped.
     */
    public static JSONObject flattenObject(JSONObject jsonObject) {
        JSONObject flattenedJsonObject = new JSONObject();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                JSONObject jsonObjectInternal = mapEntry(jsonObject, key, jsonObject.get(key));
                Iterator<String> keysInternal = jsonObjectInternal.keys();
                while (keysInternal.hasNext()) {
                    String keyInternal = keysInternal.next();
                    flattenedJsonObject.put(keyInternal, jsonObjectInternal.get(keyInternal));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return flattenedJsonObject;
    }



    /**
     * Tags list values, not keys, against eight names (fewer than tagNameEntry checks) and returns
     * the list's toString. Example: ["name", "id"] gives "[Tag-NAME:(name), id]". A null element
     * makes equalsIgnoreCase throw; it is logged and left out.
     */
    public static String tagNameFields(ArrayList<String> dataObject) {
        ArrayList<String> dataObjectTemporary = new ArrayList<>();
        for (String value : dataObject) {
            try {
                if (value.equalsIgnoreCase("displayName") || value.equalsIgnoreCase("originatorName") || value.equalsIgnoreCase("name") || value.equalsIgnoreCase("originator") || value.equalsIgnoreCase("calledPartyName")
                        || value.equalsIgnoreCase("nickName") || value.equalsIgnoreCase("Orig") || value.equalsIgnoreCase("subsName")) {
                    dataObjectTemporary.add("Tag-NAME:(" + value + ")");
                } else {
                    dataObjectTemporary.add(value);
                }

            } catch (Exception e) {
                Logger.log("com.fenmezo.ui.util.logger.CustomLogPrinter", "Arraylist Modification exception" + e.getMessage());
            }
        }
        return dataObjectTemporary.toString();
    }


    /**
     * A null input gives an empty array. A top-level element that is itself an array is flattened
     * into the result: its non-null object elements are sanitized, and any other element is cast
     * to JSONArray and sanitized recursively. Example: [[{"name":"A"}, null]] gives
     * [{"name":"Tag-NAME:(A)"}].
     */
    public static JSONArray sanitizeArray(JSONArray jsonArray) {
        JSONArray jsonArrayTemporary = new JSONArray();
        if (jsonArray != null) {
            try {
                // Any failure, such as a top-level scalar that is not an object or a failed cast,
                // ends the whole loop; elements already added are kept.
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.get(i) instanceof JSONArray)
                        for (int j  =0 ;j < jsonArray.getJSONArray(i).length();j++)
                        {if (!jsonArray.getJSONArray(i).get(j).toString().equals("null")) {
                            if (jsonArray.getJSONArray(i).get(j) instanceof JSONObject) {
                                jsonArrayTemporary.put(sanitizeObject(jsonArray.getJSONArray(i).getJSONObject(j)));
                            } else
                                jsonArrayTemporary.put(sanitizeArray((JSONArray) jsonArray.getJSONArray(i).get(j)));
                        }
                    }
                    else {
                        jsonArrayTemporary.put(sanitizeObject(jsonArray.getJSONObject(i)));
                    }
                }
            } catch (Exception e) {

            }
        }
        Logger.print("Data after", jsonArrayTemporary.toString());
        return jsonArrayTemporary;

    }


    public static JSONObject sanitizeObject(JSONObject jsonObject) {
        JSONObject jsonObjectTemporary = new JSONObject();
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object data;
            try {
                data = jsonObject.get(key);
                JSONArray dataTemp = new JSONArray();
                // Each element is read as an object and passed through flattenObject. Because the
                // key is only put after the loop, one non-object element drops the whole key.
                if (data instanceof JSONArray) {
                    JSONArray jsonArrayValue = (JSONArray) data;
                    for (int i = 0; i < jsonArrayValue.length(); i++) {
                        dataTemp.put(flattenObject(jsonArrayValue.getJSONObject(i)));
                    }
                    jsonObjectTemporary.put(key,dataTemp);
                } else if (data instanceof JSONObject) {
                    // A nested object goes to mapEntry as both the source and the value. Example:
                    // {"data":{"subsName":"X","id":"1"}} yields
                    // {"data":{"subsName":"Tag-NAME:(X)","id":"1"}}. A name-like key instead gets
                    // the whole object's JSON text wrapped in Tag-NAME.
                    JSONObject jsonObjectInternal = mapEntry((JSONObject) data, key, data);
                    Iterator<String> keys1 = jsonObjectInternal.keys();
                    while (keys1.hasNext()) {
                        String jsonObjectKey = keys1.next();
                        jsonObjectTemporary.put(jsonObjectKey, jsonObjectInternal.get(jsonObjectKey));
                    }
                } else {
                    // Scalars go through tagNameEntry, which returns a single entry under the same
                    // key.
                    JSONObject jsonObjectInternal = tagNameEntry(key, data);
                    Iterator<String> keysY = jsonObjectInternal.keys();
                    while (keysY.hasNext()) {
                        String tempKeysY = keysY.next();
                        jsonObjectTemporary.put(tempKeysY, jsonObjectInternal.get(tempKeysY));
                    }
                }
            } catch (JSONException e3) {
                Logger.log("com.fenmezo.ui.util.logger.CustomLogPrinter", "Json parsing exception" + e3.getMessage());

            }
        }
        return jsonObjectTemporary;
    }

    /**
     * Matches the lowercased key against eleven names but writes the result under the key as
     * given, with the value converted to text inside the tag. Example: ("displayName", "Ann")
     * gives {"displayName":"Tag-NAME:(Ann)"}, while ("id", 7) is copied unchanged.
     */
    public static JSONObject tagNameEntry(String jsonKey, Object jsonData) {
        JSONObject data = new JSONObject();
        try {
            switch (jsonKey.toLowerCase()) {
                case "displayname":
                case "originatorname":
                case "name":
                case "originator":
                case "calledpartyname":
                case "nickname":
                case "orig":
                case "subsname":
                case "title":
                case "calledparty":
                case "talkerinfo":
                    data.put(jsonKey, "Tag-NAME:(" + jsonData + ")");
                    break;
                default:
                    data.put(jsonKey, jsonData);
                    break;
            }
        } catch (JSONException e) {
            Logger.log("com.fenmezo.ui.util.logger.CustomLogPrinter", "Json parsing exception" + e.getMessage());
        }
        return data;
    }


    /**
     * Covers the same eleven names as tagNameEntry plus three structured keys. A JSONException is
     * swallowed and yields an empty object, which callers merge as nothing.
     */
    public static JSONObject mapEntry(JSONObject jsonObject,String jsonKey, Object jsonData) {
        JSONObject data = new JSONObject();
        try {
            switch (jsonKey.toLowerCase()) {
                case "displayname":
                case "originatorname":
                case "name":
                case "originator":
                case "calledpartyname":
                case "nickname":
                case "orig":
                case "subsname":
                case "title":
                case "calledparty":
                case "talkerinfo":
                    data.put(jsonKey, "Tag-NAME:(" + jsonData + ")");
                    break;
                case "details":
                    // Only the first element of the details array is kept, with its originator
                    // field tagged; a non-array or empty details value throws, and the entry is
                    // lost.
                    JSONObject jsonObjectData = tagNameValues(jsonObject.getJSONArray(jsonKey).getJSONObject(0), "originator");
                    data.put("details", jsonObjectData);
                    break;
                case "data":
                    // When the value is not an object, subsName is tagged among the enclosing
                    // object's fields instead, so the result holds a copy of that whole object.
                    jsonObjectData = tagNameValues(jsonData instanceof JSONObject ? (JSONObject) jsonData : jsonObject, "subsName");
                    data.put("data", jsonObjectData);
                    break;
                case "members":
                    jsonObjectData = tagNameValues(jsonData instanceof JSONObject ? (JSONObject) jsonData : jsonObject, "subsName");
                    data.put("members", jsonObjectData);
                    break;
                default:
                    data.put(jsonKey, jsonData);
                    break;
            }
        } catch (JSONException e) {
        }
        return data;
    }


    /**
     * A matching key is written under the spelling passed in, not the source's. Each value is read
     * with getString; the first failure stops the loop, and the entries copied so far are
     * returned.
     */
    public static JSONObject tagNameValues(JSONObject jsonObject, String key) {
        JSONObject jsonObjectTemporary = new JSONObject();
        try {
            Iterator<String> jsonIterator = jsonObject.keys();
            while (jsonIterator.hasNext()) {
                String key1 = jsonIterator.next();
                if (key1.equalsIgnoreCase(key)) {
                    jsonObjectTemporary.put(key, "Tag-NAME:(" + jsonObject.getString(key1) + ")");
                } else
                    jsonObjectTemporary.put(key1, jsonObject.getString(key1));
            }
        } catch (JSONException e) {
        }
        return jsonObjectTemporary;
    }
}
