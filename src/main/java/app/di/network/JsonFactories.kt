/*
 * Builds the JSON serializers the app wires in: a Gson that handles Component through a custom
 * adapter, a Moshi that handles Instant, and a JsonConverter wrapping a given Moshi.
 */
package app.di.network

import app.component.gson.ComponentTypeAdapter
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.serialization.adapter.InstantAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import json.JsonConverter
import json.MoshiJsonConverter

abstract class JsonFactories {

    companion object Factory {
        fun createGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(Component::class.java, ComponentTypeAdapter())
                .serializeNulls()
                .create()
        }

        fun createMoshi(): Moshi {
            return Moshi.Builder().add(InstantAdapter()).build()
        }

        fun createMoshiBridge(moshi: Moshi): JsonConverter {
            return MoshiJsonConverter(moshi)
        }
    }

}
