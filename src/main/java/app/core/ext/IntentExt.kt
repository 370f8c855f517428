/*
 * Reads Parcelable and Serializable values, single or as lists, out of an Intent, a Bundle, a
 * Fragment's arguments or an Activity's own intent. Every function checks Build.VERSION.SDK_INT
 * once: from TIRAMISU (API 33) on it calls the class-typed getter, and below that it uses the
 * older untyped getter plus a cast. A missing key gives null on both paths. Single-value functions
 * are inline with reified T so that T::class.java is available, while the Serializable list
 * functions are not, so they pass ArrayList::class.java and cast the result. The JvmName
 * annotation makes Java callers see these functions as static members of IntentUtil.
 */
@file:JvmName("IntentUtil")

package app.core.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/****************
 * TIRAMISU
 * ---------------------
 * getParcelableExtra(name : String, classss : Class<T>)// Intent
 * dodane jeszcze wersje z intent i bundle
 */

inline fun <reified T : Parcelable> Intent.getIntentParcelable(key: String): T?= when{
    // On a device reporting SDK 33 this branch runs; on SDK 32 the else branch runs, where as?
    // turns a value of another type into null instead of throwing.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getParcelableExtra(key, T::class.java) //api 33, Android 13. getParcelableExtra(name : String , classss : Class<T>)
    else -> this.getParcelableExtra<Parcelable>(key) as? T
}

inline fun <reified T : Serializable> Intent.getIntentSerializable(key: String): T?= when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializableExtra(key, T::class.java) //api 33, Android 13
    else -> this.getSerializableExtra(key) as? T
}

inline fun <reified T : Parcelable>Intent.getIntentParcelableList(key: String):MutableList<T>? = when{
    // Below API 33, getParcelableArrayListExtra takes T from the declared return type, so no cast
    // is needed there.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getParcelableArrayListExtra(key, T::class.java)
    else -> this.getParcelableArrayListExtra(key)
}

fun <T : Serializable>Intent.getIntentSerializableList(key: String): MutableList<T>? = when{
    // Only the ArrayList class is checked; T is erased, so the elements are not checked against T
    // here. Below API 33 the plain as cast throws ClassCastException if the stored value is not a
    // list.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializableExtra(key, ArrayList::class.java) as MutableList<T>?
    else -> this.getSerializableExtra(key) as MutableList<T>?
}

inline fun <reified T : Serializable>Bundle.getBundleSerializable(key: String): T?= when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializable(key, T::class.java) //api 33, Android 13
    else -> this.getSerializable(key) as? T
}
/**
 * Same pattern as getIntentSerializableList, applied to a Bundle directly.
 */
fun <T : Serializable>Bundle.getBundleSerializableList(key: String):MutableList<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializable(key, ArrayList::class.java) as MutableList<T>?
    else -> this.getSerializable(key) as MutableList<T>?
}
inline fun <reified T : Parcelable>Bundle.getBundleParcelable(key: String): T? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getParcelable(key, T::class.java) //api 33, Android 13
    else -> this.getParcelable<Parcelable>(key) as? T
}
inline fun <reified T : Parcelable>Bundle.getBundleParcelableList(key: String):List<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getParcelableArrayList(key, T::class.java)
    else -> this.getParcelableArrayList<T>(key)
}

/**
 * opcje dla fragment (z arguments) i dla activity (z intent)
 * */

inline fun <reified T : Serializable> Fragment.getFragmentSerializable(key: String): T?= requireArguments().let {
    // requireArguments throws IllegalStateException when the Fragment has no arguments, so a
    // missing Bundle fails instead of returning null; only a missing key inside it yields null.
    when{
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(key, T::class.java) //api 33, Android 13
        else -> it.getSerializable(key) as? T
    }
}


fun <T : Serializable>Fragment.getFragmentSerializableList(key: String): MutableList<T>? = requireArguments().let {
    when{
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(key, ArrayList::class.java) as MutableList<T>?
        else -> it.getSerializable(key) as MutableList<T>?
    }
}

inline fun <reified T : Parcelable>Fragment.getFragmentParcelable(key: String): T? = requireArguments().let {
    when{
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable(key, T::class.java) //api 33, Android 13
        else -> it.getParcelable<Parcelable>(key) as? T
    }
}
inline fun <reified T: Parcelable>Fragment.getFragmentParcelableList(key: String):List<T>? = requireArguments().let {
    when{
        // Below API 33, getParcelableArrayList takes T from the declared List<T> return type.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelableArrayList(key, T::class.java)
        else -> it.getParcelableArrayList(key)
    }
}

/**
 * intent is the Activity's current intent, so the result reflects any setIntent call made before
 * this runs.
 */
inline fun <reified T : Serializable>Activity.getActivityIntentSerializable(key: String): T?= when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(key, T::class.java)//api 33, Android 13
    else -> intent.getSerializableExtra(key) as? T
}
fun <T : Serializable>Activity.getActivityIntentSerializableList(key: String):MutableList<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(key, ArrayList::class.java) as MutableList<T>?
    else -> intent.getSerializableExtra(key) as MutableList<T>?
}
inline fun <reified T : Parcelable>Activity.getActivityParcelable(key: String): T?= when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(key, T::class.java)//api 33, Android 13
    else -> intent.getParcelableExtra<Parcelable>(key) as? T
}
/**
 * Mirrors getIntentParcelableList but reads from the Activity's intent.
 */
inline fun <reified T: Parcelable>Activity.getActivityParcelableList(key: String):List<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableArrayListExtra(key, T::class.java)
    else -> intent.getParcelableArrayListExtra(key)
}
