/*
 * Converts AccountSettingsResponseDTO to and from JSON with Moshi. Each property is handled by a
 * delegate adapter that the constructor looks up once. fromJson accepts names in any order and
 * records which ones it saw in a bit mask. If every name except adsEnabled was read, it calls the
 * primary constructor directly. Otherwise it calls a reflectively found default-argument
 * constructor, cached in constructorRef, so that absent properties take their declared defaults.
 * toJson writes all fifteen names in a fixed order.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountSettingsResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSettingsResponseDTO>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson and the mask bit each branch clears. The JSON name radarSize fills the
     * _radarSize parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "componentsWithCrops",
            "location", "radarSize", "cropTypes", "countryCode", "subdivisionCode", "termsAndConditions",
            "appUpdate", "adsEnabled", "notifications", "cropsSelected", "profession", "countryDetectionExecuted",
            "localNotificationsEnabled")

    /**
     * Shared by components and componentsWithCrops; a null result from this adapter makes fromJson
     * throw unexpectedNull for either name.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "components")

    private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?> =
            moshi.adapter(LocationDTO::class.java, emptySet(), "location")

    private val nullableRadarSizeDTOAdapter: JsonAdapter<RadarSizeDTO?> =
            moshi.adapter(RadarSizeDTO::class.java, emptySet(), "_radarSize")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "cropTypes")

    /**
     * Shared by countryCode, subdivisionCode and profession, all of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * The declared type is non-null, so fromJson throws unexpectedNull when this adapter yields
     * null.
     */
    private val termsAndConditionsDTOAdapter: JsonAdapter<TermsAndConditionsDTO> =
            moshi.adapter(TermsAndConditionsDTO::class.java, emptySet(), "termsAndConditions")

    private val nullableAppUpdateInfoAdapter: JsonAdapter<AppUpdateInfo?> =
            moshi.adapter(AppUpdateInfo::class.java, emptySet(), "appUpdate")

    /**
     * Used for the three non-null flags: adsEnabled, countryDetectionExecuted and
     * localNotificationsEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "adsEnabled")

    private val listOfAccountNotificationAdapter: JsonAdapter<List<AccountNotification>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AccountNotification::class.java),
                    emptySet(), "notifications")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cropsSelected")

    @Volatile
    private var constructorRef: Constructor<AccountSettingsResponseDTO>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("AccountSettingsResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountSettingsResponseDTO {
        // A null local means that property has not been read yet; the required names reject a JSON
        // null as soon as they read it.
        var components: List<String>? = null
        var componentsWithCrops: List<String>? = null
        var location: LocationDTO? = null
        var _radarSize: RadarSizeDTO? = null
        var cropTypes: List<String>? = null
        var countryCode: String? = null
        var subdivisionCode: String? = null
        var termsAndConditions: TermsAndConditionsDTO? = null
        var appUpdate: AppUpdateInfo? = null
        var adsEnabled: Boolean? = null
        var notifications: List<AccountNotification>? = null
        var cropsSelected: Boolean? = null
        var profession: String? = null
        // These two start as false rather than null, so the reflective call still passes non-null
        // values for their primitive parameters when the names are absent; their set mask bits let
        // the constructor apply its own defaults.
        var countryDetectionExecuted: Boolean? = false
        var localNotificationsEnabled: Boolean? = false
        // All 32 bits start set, and the branch for options index n clears bit n, so a set bit
        // marks a property never read. Example: a body missing only location leaves bit 2 set,
        // giving 0xffff8204.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a name appears twice, the later value replaces the earlier one; clearing
                    // the bit again has no effect.
                    components = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("components", "components", reader)

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    componentsWithCrops = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentsWithCrops", "componentsWithCrops", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    location = nullableLocationDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    _radarSize = nullableRadarSizeDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    cropTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    subdivisionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    termsAndConditions = termsAndConditionsDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    appUpdate = nullableAppUpdateInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                // Unlike every other branch this one clears no bit, so bit 9 stays set in every
                // outcome, which is why the fast-path constant includes 0x200. An absent
                // adsEnabled is caught later by missingProperty on both paths.
                9 -> {
                    adsEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("adsEnabled", "adsEnabled", reader)

                }
                10 -> {
                    notifications = listOfAccountNotificationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notifications", "notifications", reader)

                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    cropsSelected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    profession = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    countryDetectionExecuted = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryDetectionExecuted", "countryDetectionExecuted", reader)

                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    localNotificationsEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("localNotificationsEnabled", "localNotificationsEnabled", reader)

                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }

        // The object is closed only after hasNext reports no more names; unknown names were
        // skipped along the way.
        reader.endObject()

        // 0xffff8200 has bits 15 to 31 set plus bit 9, so this matches only when all fourteen
        // names other than adsEnabled were read. The casts below cannot fail, because each
        // required name would already have thrown if its value were null.
        if (mask == 0xffff8200.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AccountSettingsResponseDTO(
                    components = components as List<String>,
                    componentsWithCrops = componentsWithCrops as List<String>,
                    location = location,
                    _radarSize = _radarSize,
                    cropTypes = cropTypes,
                    countryCode = countryCode,
                    subdivisionCode = subdivisionCode,
                    termsAndConditions = termsAndConditions as TermsAndConditionsDTO,
                    appUpdate = appUpdate,
                    adsEnabled = adsEnabled ?: throw Util.missingProperty("adsEnabled", "adsEnabled", reader),
                    notifications = notifications as List<AccountNotification>,
                    cropsSelected = cropsSelected,
                    profession = profession,
                    countryDetectionExecuted = countryDetectionExecuted as Boolean,
                    localNotificationsEnabled = localNotificationsEnabled!!
            )
        } else {
            // At least one name was missing, so the Kotlin synthetic constructor is used. It takes
            // the mask and a marker after the fifteen arguments and substitutes the declared
            // default for each parameter whose bit is set.
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef: Constructor<AccountSettingsResponseDTO>? =
                    this.constructorRef
            // Concurrent first calls may each do the lookup, and either result can be stored,
            // since both find the same constructor.
            if (localConstructorRef == null) {
                // These parameter types must mirror the data class constructor exactly, or
                // getDeclaredConstructor throws. adsEnabled and the two trailing flags are
                // primitives, cropsSelected is a boxed Boolean, and they are followed by the Int
                // mask and the marker type.
                localConstructorRef = AccountSettingsResponseDTO::class.java.getDeclaredConstructor(List::class.java, List::class.java, LocationDTO::class.java, RadarSizeDTO::class.java, List::class.java, String::class.java, String::class.java, TermsAndConditionsDTO::class.java, AppUpdateInfo::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = localConstructorRef
            }

            // Arguments follow declaration order, then the mask, then null for the marker
            // parameter; properties that were not read are passed as null or false and replaced
            // through their mask bits.
            return localConstructorRef.newInstance(
                    components,  
                    componentsWithCrops,  
                    location,  
                    _radarSize,  
                    cropTypes,  
                    countryCode,  
                    subdivisionCode,  
                    termsAndConditions,  
                    appUpdate,  
                    adsEnabled ?: throw Util.missingProperty("adsEnabled", "adsEnabled", reader),  
                    notifications,  
                    cropsSelected,  
                    profession,  
                    countryDetectionExecuted,  
                    localNotificationsEnabled,  
                    mask,  
                    null )  as AccountSettingsResponseDTO
        }
    }

    /**
     * Writes every property under its JSON name, in the same order as options, through the adapter
     * fromJson uses for it; _radarSize is written as radarSize.
     */
    override fun toJson(writer: JsonWriter, value_: AccountSettingsResponseDTO?) {
        // A null DTO is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfStringAdapter.toJson(writer, value_.components)
        writer.name("componentsWithCrops")
        listOfStringAdapter.toJson(writer, value_.componentsWithCrops)
        writer.name("location")
        nullableLocationDTOAdapter.toJson(writer, value_.location)
        writer.name("radarSize")
        nullableRadarSizeDTOAdapter.toJson(writer, value_._radarSize)
        writer.name("cropTypes")
        nullableListOfStringAdapter.toJson(writer, value_.cropTypes)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("subdivisionCode")
        nullableStringAdapter.toJson(writer, value_.subdivisionCode)
        writer.name("termsAndConditions")
        termsAndConditionsDTOAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("appUpdate")
        nullableAppUpdateInfoAdapter.toJson(writer, value_.appUpdate)
        writer.name("adsEnabled")
        booleanAdapter.toJson(writer, value_.adsEnabled)
        writer.name("notifications")
        listOfAccountNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("cropsSelected")
        nullableBooleanAdapter.toJson(writer, value_.cropsSelected)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("countryDetectionExecuted")
        booleanAdapter.toJson(writer, value_.countryDetectionExecuted)
        writer.name("localNotificationsEnabled")
        booleanAdapter.toJson(writer, value_.localNotificationsEnabled)
        writer.endObject()
    }
}
