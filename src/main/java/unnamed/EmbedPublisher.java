/*
 * Builds a JSON object from the current values of the editor states, passes it to the sink and
 * returns the unit value. The title is always written. The inline flag chooses between a full set
 * of source, cache, size, loading, aspect ratio and token fields and a short set of url,
 * description and position. Numeric text is parsed leniently: a fallback number or JSON null is
 * written when the text is blank or yields no integer.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmbedPublisher implements ActionCallback {
   public final boolean inline;
   public final JSONObject layoutJson;
   public final ContentSlot sink;
   public final EditorState title;
   public final EditorState sourceUrl;
   public final EditorState cacheSeconds;
   public final EditorState height;
   public final EditorState lazyLoad;
   public final EditorState enabled;
   public final EditorState hasAspectRatio;
   public final EditorState aspectRatio;
   public final EditorState maxHeight;
   public final EditorState maxWidth;
   public final EditorState useBearerToken;
   public final EditorState bearerToken;
   public final EditorState description;

   public EmbedPublisher(boolean inline, JSONObject layoutJson, ContentSlot sink, EditorState title, EditorState sourceUrl, EditorState cacheSeconds, EditorState height, EditorState lazyLoad, EditorState enabled, EditorState hasAspectRatio, EditorState aspectRatio, EditorState maxHeight, EditorState maxWidth, EditorState useBearerToken, EditorState bearerToken, EditorState description) {
      this.inline = inline;
      this.layoutJson = layoutJson;
      this.sink = sink;
      this.title = title;
      this.sourceUrl = sourceUrl;
      this.cacheSeconds = cacheSeconds;
      this.height = height;
      this.lazyLoad = lazyLoad;
      this.enabled = enabled;
      this.hasAspectRatio = hasAspectRatio;
      this.aspectRatio = aspectRatio;
      this.maxHeight = maxHeight;
      this.maxWidth = maxWidth;
      this.useBearerToken = useBearerToken;
      this.bearerToken = bearerToken;
      this.description = description;
   }

   @Override
   public Object publish() {
      try {
         // JSONObject.put returns the same object, so json, withSource, chained and the later
         // names all refer to one object.
         JSONObject json = (new JSONObject()).put("title", (String)this.title.getValue());
         if (this.inline) {
            JSONObject withSource = json.put("source_url", (String)this.sourceUrl.getValue());
            Integer parsedCache = IntParser.toIntOrNull((String)this.cacheSeconds.getValue());
            int number;
            if (parsedCache == null) {
               // When the cache text yields no integer, -1 is sent; height below falls back to 0
               // instead.
               number = -1;
            } else {
               number = parsedCache;
            }

            JSONObject chained = withSource.put("cache_seconds", number);
            Integer parsedHeight = IntParser.toIntOrNull((String)this.height.getValue());
            int heightValue;
            if (parsedHeight == null) {
               heightValue = 0;
            } else {
               heightValue = parsedHeight;
            }

            chained = chained.put("height", heightValue).put("lazy_load", ((Boolean)this.lazyLoad.getValue()).booleanValue()).put("enabled", ((Boolean)this.enabled.getValue()).booleanValue());
            Object value;
            if ((Boolean)this.hasAspectRatio.getValue()) {
               value = (String)this.aspectRatio.getValue();
            } else {
               // Without an aspect ratio the key is still written, holding JSON null rather than
               // being left out.
               value = JSONObject.NULL;
            }

            JSONObject withAspect = chained.put("aspect_ratio", value);
            ReadableState state = this.maxHeight;
            // Blank max height is sent as null, while non-blank text that yields no integer is
            // sent as 0, so the two cases produce different output.
            if (StringUtils.isBlank((String)state.getValue())) {
               value = JSONObject.NULL;
            } else {
               Integer parsedMaxHeight = IntParser.toIntOrNull((String)state.getValue());
               if (parsedMaxHeight == null) {
                  number = 0;
               } else {
                  number = parsedMaxHeight;
               }

               value = number;
            }

            JSONObject withMaxHeight = withAspect.put("max_height", value);
            ReadableState widthState = this.maxWidth;
            if (StringUtils.isBlank((String)widthState.getValue())) {
               value = JSONObject.NULL;
            } else {
               Integer parsedMaxWidth = IntParser.toIntOrNull((String)widthState.getValue());
               if (parsedMaxWidth == null) {
                  number = 0;
               } else {
                  number = parsedMaxWidth;
               }

               value = number;
            }

            // The returned object is the same json instance, so discarding it loses nothing.
            withMaxHeight.put("max_width", value);
            if ((Boolean)this.useBearerToken.getValue()) {
               state = this.bearerToken;
               String token;
               // An enabled but empty token leaves bearer_token out entirely, whereas a disabled
               // token sends an empty string.
               if (((String)state.getValue()).length() > 0) {
                  token = (String)state.getValue();
               } else {
                  token = null;
               }

               if (token != null) {
                  json.put("bearer_token", token);
               }
            } else {
               json.put("bearer_token", "");
            }
         } else {
            // Position comes from layoutJson via optInt, which gives 0 for a missing key, and is
            // also 0 when no layout JSON was given.
            json.put("url", (String)this.sourceUrl.getValue()).put("description", (String)this.description.getValue()).put("position", this.layoutJson != null ? this.layoutJson.optInt("position") : 0);
         }

         this.sink.accept(json);
         return UnitValue.INSTANCE;
      } catch (JSONException e) {
         // JSONException is checked, so it is passed through rethrow unchanged rather than
         // declared on publish.
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
