package gg.alrevio.freenicks.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import gg.alrevio.freenicks.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import org.apache.commons.codec.binary.Base64

class Utils {

        companion object{

            fun quitarBackPressed(onBackPressedDispatcher: OnBackPressedDispatcher){
                // Registered without a lifecycle owner, so the callback stays active until it is
                // removed.
                onBackPressedDispatcher.addCallback(UtilsCompanionQuitarBackPressedClosure())
            }

            /**
             * Shared by every call so the last toast can be cancelled.
             */
            var toastGenerated : Toast? = null
            fun onClickItemCopyToClipboard(context: Context, text: String, activity: Activity?=null) {
                // Cancels the previous toast so repeated copies replace it instead of queueing.
                toastGenerated?.cancel()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", text)
                val message = ResourcesHelper.nickCopied + text
                clipboard.setPrimaryClip(clip)
                toastGenerated = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toastGenerated!!.show()
            }

            /** Obtiene la hora exacta del teléfono, su rango es desde los años hasta los microsegundos
             * @return un String con la fecha y hora, por ejemplo "2020-04-12 16:00:26.541232" */
            fun getStringCurrentTime(): String {
                // java.time needs API 26. The older branch only has milliseconds, so the quoted
                // '000' pads it to six fraction digits and both branches give the same width: 541
                // ms becomes ".541000".
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val timestamp = Calendar.getInstance().time
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'000'").format(timestamp)
                } else {
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
                        .withZone(ZoneId.systemDefault())
                        .format(Instant.now())
                }
            }

            fun getStringInAssetsFile(context: Context, filename: String): String {
                var json = ""
                var `is`: InputStream? = null
                try {
                    `is` = context.assets.open(filename)
                    // available() is taken as the whole file size and read in one call. An
                    // IOException returns an empty string.
                    val size = `is`.available()
                    val buffer = ByteArray(size)
                    `is`.read(buffer)
                    json = String(buffer)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                } finally {
                    try {
                        if (`is` != null) `is`.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return json
            }

            fun getStringFromInternalStorage(context: Context, filename: String): String {
                val pathFull = File(context.filesDir, filename)
                if (!pathFull.exists()) return ""
                val inputStream = context.openFileInput(filename)
                val reader = inputStream.bufferedReader()
                // Lines are joined with no separator, so "a\nb" becomes "ab". A missing file gives
                // "".
                return reader.useLines { it.joinToString(separator = "") }
            }


            /**
             * Un metodo reducido para no tener que codificar 3 lineas cada vez que queremos obtener SharedPreferences desde otra clase
             * @param context pasar "this" si se quiera utilizarlo desde una activity o un fragment
             * @param key es el nombre del SharedPreference y a la vez el nombre de la variable guardada del valor a obtener
             * @param defValue es el valor predeterminado que se utilizará si la variable key no existe
             * @return retorna la variable ya sea que esta exista o que retorne el valor predeterminado
             */
            fun <T> getSharedPreferencesPrivate(
                context: Context,
                key: String,
                defValue: T
            ): T {
                // The key names both the preferences file and the entry inside it, so each value
                // lives in its own file.
                val sh_Preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
                return when (defValue) {
                    is String -> sh_Preferences.getString(key, defValue) as T
                    is Int -> sh_Preferences.getInt(key, defValue) as T
                    is Boolean -> sh_Preferences.getBoolean(key, defValue) as T
                    else -> defValue
                }
            }

            /**
             * Un metodo reducido para no tener que codificar 3 lineas cada vez que queremos establecer SharedPreferences desde otra clase
             * @param context pasar "this" si se quiera utilizarlo desde una activity o un fragment
             * @param key es el nombre del SharedPreference y a la vez el nombre de la variable donde se guarda el valor
             * @param value es el valor a establecer en la variable
             */
            fun <T> setSharedPreferencesPrivate(
                context: Context,
                key: String,
                value: T
            ) {
                val sh_Preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
                val myEdit = sh_Preferences.edit()
                // Values of other types are silently skipped, yet commit() still runs with nothing
                // to write.
                when (value) {
                    is String -> myEdit.putString(key, value)
                    is Int -> myEdit.putInt(key, value)
                    is Boolean -> myEdit.putBoolean(key, value)
                }
                // commit() writes synchronously on the calling thread and blocks until the disk
                // write finishes.
                myEdit.commit()
            }


            /**
             * Bundles the list with its preferences handle so a caller can change the list and
             * write it back.
             */
            data class ContainerPref(
                var listFavs: MutableList<String>,
                val sharedPreferences: SharedPreferences
            )


            /**
             * Éste es el nombre de la etiqueta con las cuáles se guarda en el sharedPreference dicha variable
             */
            private const val KEY_FAVORITOS_STR = "SAVED_FAVORITOS_STR"

            fun getLinesFavorites(context: Context): ContainerPref {
                val shPref =
                    context.getSharedPreferences(context.getString(R.string.id_favoritos), Context.MODE_PRIVATE)

                return ContainerPref(
                    (shPref.getString(
                    KEY_FAVORITOS_STR,
                    ""
                    ) ?: "").lines().filter { it != "" }.toMutableList(),
                    shPref
                )
            }

            fun isLineFavoritesExist(context: Context, line: String): Boolean {
                return getLinesFavorites(context).listFavs.contains(line)
            }

            fun addLineFavoritesIfNotExist(context: Context, line: String): Boolean{
                // Read, check and save is not atomic, so two concurrent callers can each save a
                // list that lacks the other's addition. The contains check keeps the stored list
                // free of duplicates.
                getLinesFavorites(context).apply {
                    if (!this.listFavs.contains(line)) {
                        this.listFavs.add(line)
                        saveLinesFavorites(context, this.listFavs)
                        return true
                    }
                    return false
                }
            }

            // Eliminar un favorito
            /**
             * @return retorna true si lo pudo eliminar o false si no lo pudo eliminar porque a lo mejor ni estaba en la lista de fav.
             */
            fun removeLineFromFavorite(context: Context, line: String): Boolean{
                val mLines = getLinesFavorites(context)
                if(mLines.listFavs.contains(line)){
                    // remove() deletes only the first equal entry; the add path keeps entries
                    // unique, so normally there is just one.
                    mLines.listFavs.remove(line)
                    saveLinesFavorites(context, mLines.listFavs)
                    return true
                }
                return false
            }

            /**
             * @param newList es la lista de las nuevas líneas de tipo String que luego se unirán de una linea cada una separada por \r\n
             */
            private fun saveLinesFavorites(context: Context, newList: MutableList<String>) {
                // The preferences are read again here only to get the SharedPreferences handle;
                // the stored list is replaced entirely by newList.
                getLinesFavorites(context).apply {
                    this.let {
                        val editor = it.sharedPreferences.edit()
                        // Entries are joined with "\r\n" and split again by lines(), which also
                        // splits on lone "\n" or "\r". An entry containing a line break therefore
                        // comes back as several entries.
                        editor.putString(KEY_FAVORITOS_STR, newList.joinToString(separator = "\r\n"))
                        // apply() writes to disk asynchronously, but a read through
                        // getLinesFavorites right after already sees the new value in memory.
                        editor.apply()
                    }
                }
            }

            /**
             * Hace vibrar el teléfono.
             * @param context el contexto activo.
             * @param miliSegundos la duración de la vibración en milisegundos.
             */
            fun vibrate(context: Context, miliSegundos: Int) {
                return vibrate(context, miliSegundos.toLong())
            }

            fun vibrate(context: Context, miliSegundos: Long) {
                val v =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Para o superior a Android 12;
                        val vibratorManager =
                            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {

                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }

                // VibrationEffect needs API 26, and createOneShot throws IllegalArgumentException
                // when miliSegundos is zero or negative.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v.vibrate(
                    VibrationEffect.createOneShot(
                        miliSegundos,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                ) else {
                    @Suppress("DEPRECATION")
                    v.vibrate(miliSegundos)
                }
            }

            fun openWebPage(context: Context, url: String) {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                // An ActivityNotFoundException from a URL no app can open goes to the caller.
                context.startActivity(intent)
            }

            // Reemplaza cada elemento de la lista por el resultado de mutator, sin crear una lista nueva.
            fun <T> MutableList<T>.mapInPlace(mutator: (T) -> T) {
                val iterator = listIterator()
                while (iterator.hasNext()) {
                    val oldValue = iterator.next()
                    val newValue = mutator(oldValue)
                    // Compares by identity, so set() runs only when mutator returns a different
                    // object, even one equal to the old value.
                    if (newValue !== oldValue) {
                        iterator.set(newValue)
                    }
                }
            }

            fun Context.copyToClipboard(text: CharSequence, label: String = "label") {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(label, text)
                clipboard.setPrimaryClip(clip)
            }

            fun tryOpenApplicationOrInstall(context: Context, appPackageName: String) {
                // Returns null when the package is not installed or has no launcher activity,
                // which leads to the store page instead.
                val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(appPackageName)
                if (launchIntent != null) {
                    // NEW_TASK lets this work when context is not an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)//null pointer check in case package name was not found
                } else {
                    goToInstallApplication(context, appPackageName)
                }
            }

            fun goToInstallApplication(context: Context, appPackageName: String){
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("market://details?id=$appPackageName")
                    context.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    context.startActivity(intent)
                }
            }

            /**
             * Para saber si un paquete está instalado o no
             */
            fun isPackageInstalled(packageName:String, packageManager: PackageManager): Boolean{
                var exists = false
                try{
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, 0)
                    exists = true
                }
                catch(e: PackageManager.NameNotFoundException){}
                return exists
            }

            fun initAdMobInterstitial(
                context: Context,
                adUnitId: String,
                CallbackAdLoaded: (InterstitialAd)->Unit,
                CallbackAdImpression: (()->Unit)? = null,
                autoReload: Boolean =  true,
                CallbackOnAdDismissed: (()->Unit)? = null,
                CallbackAdFailedToLoad: ((LoadAdError)->Unit)? = null
            ){
                // The ad and the log tag are held in AtomicReference so the load closure and the
                // full-screen callback share one mutable slot.
                val mInterstitialAd = AtomicReference<InterstitialAd?>()
                val TAG_LOGS = AtomicReference<String?>("LOGS")
                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(context, adUnitId, adRequest, UtilsCompanionInitAdMobInterstitialClosure(
                    TAG_LOGS,
                    mInterstitialAd,
                    CallbackAdFailedToLoad,
                    CallbackAdLoaded,
                    autoReload,
                    context,
                    adUnitId,
                    CallbackAdImpression,
                    CallbackOnAdDismissed
                ))
            }

            /**
             * Asigna los callbacks de pantalla completa al anuncio cargado; al cerrarse lo vuelve a cargar si autoReload es true.
             */
            internal fun initAdMobInterstitialSetFullScreenCallback(
                mInterstitialAd: AtomicReference<InterstitialAd?>,
                TAG_LOGS: AtomicReference<String?>,
                autoReload: Boolean,
                context: Context,
                adUnitId: String,
                callbackAdLoaded: (InterstitialAd)->Unit,
                callbackAdImpression: (()->Unit)?,
                callbackOnAdDismissed: (()->Unit)?,
                callbackAdFailedToLoad: ((LoadAdError)->Unit)?
            ){
                // Does nothing while the reference is null, so the loaded ad must be stored in
                // mInterstitialAd before this is called.
                mInterstitialAd.get()?.apply {

                    //ponemos un callback a todos los acontecimientos
                    fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when an ad is clicked.
                            Log.d(TAG_LOGS.get(), "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG_LOGS.get(), "Ad dismissed fullscreen content.")
                            // Clears the reference before reloading, so a dismissed ad cannot be
                            // shown again. Any fresh ad comes only from the new load.
                            mInterstitialAd.set(null)
                            if(autoReload)
                                // Reloads with the same arguments, so with autoReload every
                                // dismissal starts another asynchronous load and the cycle
                                // repeats.
                                initAdMobInterstitial(
                                    context,
                                    adUnitId,
                                    callbackAdLoaded,
                                    callbackAdImpression,
                                    autoReload,
                                    callbackOnAdDismissed,
                                    callbackAdFailedToLoad
                                )
                            // Runs after the reload has been requested, not after it finishes.
                            callbackOnAdDismissed?.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(TAG_LOGS.get(), "Ad failed to show fullscreen content.")
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG_LOGS.get(), "Ad recorded an impression.")
                            callbackAdImpression?.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG_LOGS.get(), "Ad showed fullscreen content.")
                        }
                    }
                }
            }

            fun initAdMobRewarded(
                context: Context,
                adUnitId: String,
                CallbackAdLoaded: (RewardedAd)->Unit,
                CallbackAdImpression: (()->Unit)? = null,
                autoReload: Boolean =  true,
                CallbackOnAdDismissed: (()->Unit)? = null,
                CallbackAdFailedToLoad: ((LoadAdError)->Unit)? = null
            ){
                val mRewardedAd = AtomicReference<RewardedAd?>()
                val TAG_LOGS = AtomicReference<String?>("LOGS")
                val adRequest = AdRequest.Builder().build()

                RewardedAd.load(context, adUnitId, adRequest, UtilsCompanionInitAdMobRewardedClosure(
                    TAG_LOGS,
                    mRewardedAd,
                    CallbackAdFailedToLoad,
                    CallbackAdLoaded,
                    autoReload,
                    context,
                    adUnitId,
                    CallbackAdImpression,
                    CallbackOnAdDismissed
                ))
            }


            internal fun initAdMobRewardedSetFullScreenCallback(
                mRewardedAd: AtomicReference<RewardedAd?>,
                TAG_LOGS: AtomicReference<String?>,
                autoReload: Boolean,
                context: Context,
                adUnitId: String,
                callbackAdLoaded: (RewardedAd)->Unit,
                callbackAdImpression: (()->Unit)?,
                callbackOnAdDismissed: (()->Unit)?,
                callbackAdFailedToLoad: ((LoadAdError)->Unit)?
            ){
                // Same rule as the interstitial: the rewarded ad must already be stored in
                // mRewardedAd or no callback is attached.
                mRewardedAd.get()?.apply {

                    //ponemos un callback a todos los acontecimientos
                    fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when an ad is clicked.
                            Log.d(TAG_LOGS.get(), "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG_LOGS.get(), "Ad dismissed fullscreen content.")
                            // Clearing before the reload keeps the dismissed rewarded ad from
                            // being shown a second time.
                            mRewardedAd.set(null)
                            if(autoReload)
                                initAdMobRewarded(
                                    context,
                                    adUnitId,
                                    callbackAdLoaded,
                                    callbackAdImpression,
                                    autoReload,
                                    callbackOnAdDismissed,
                                    callbackAdFailedToLoad
                                )
                            callbackOnAdDismissed?.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(TAG_LOGS.get(), "Ad failed to show fullscreen content.")
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG_LOGS.get(), "Ad recorded an impression.")
                            callbackAdImpression?.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG_LOGS.get(), "Ad showed fullscreen content.")
                        }
                    }
                }
            }

            private class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
                /**
                 * Returning the source unchanged keeps the digits visible; the password variation
                 * would otherwise mask them.
                 */
                override fun getTransformation(source: CharSequence, view: View): CharSequence {
                    return source
                }
            }
            fun setEditTextOnlyNumber(editText: EditText){
                // The number class plus the password variation, combined with the transformation
                // below, keeps the field numeric and the digits readable.
                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.transformationMethod= NumericKeyBoardTransformationMethod()
            }


            fun OpenDialog(activity: Activity, dialogStrings : DialogStrings, callbackOnClickYes: () -> Unit) {
                //Instantiate builder variable
                val builder = AlertDialog.Builder(activity)

                // set message
                builder.setMessage(dialogStrings.message)

                // set title
                builder.setTitle(dialogStrings.title)

                //set positive button
                builder.setPositiveButton(dialogStrings.btnyes) { dialog, which ->
                    callbackOnClickYes()
                }

                //finally, create the alert dialog and show it
                builder.setCancelable(true)
                builder.create().show()
            }

            /**
             * A null ad is only logged; nothing is shown.
             */
            fun showAnuncio(activity: Activity, interstitialAd: InterstitialAd?){
                if (interstitialAd != null) {
                    interstitialAd.show(activity)
                } else {
                    Log.d("logs", "The interstitial ad wasn't ready yet.")
                }
            }



            fun showAnuncio(activity: Activity, mRewardedAd: RewardedAd?){
                if (mRewardedAd != null) {
                    mRewardedAd.show(activity) {
                    }
                } else {
                    Log.d("logs", "The interstitial ad wasn't ready yet.")
                }
            }

            private fun onUserEarnedReward(item: RewardItem) {
                item.amount
                item.type
            }

            /**
             * Cierra el teclado virtual.
             */
            fun closeKeyboard(activity: Activity) {
                // Does nothing when no view has focus, since the window token comes from the
                // focused view.
                val view = activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }

            /**
             * Expects Base64 text of a zlib stream, since Inflater() without the nowrap flag needs
             * the zlib header. Output is gathered in 1024-byte chunks; for example, 3000
             * decompressed bytes take three passes of 1024, 1024 and 952. Malformed data returns
             * an empty string, never partial text.
             */
            fun decomprimirBase64(compressedStringBase64: String):String{
                val bytes = compressedStringBase64.toByteArray()
                val compressedBytes = Base64.decodeBase64(bytes)
                val decompresser = Inflater()
                decompresser.setInput(compressedBytes)
                val result = ByteArray(1024)
                val salidaDescomprimida = ByteArrayOutputStream()
                try {
                    while (!decompresser.finished()){
                        val resultLength = decompresser.inflate(result)
                        // Datos vacíos o incompletos: no queda nada más que descomprimir
                        if (resultLength == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) break
                        salidaDescomprimida.write(result, 0, resultLength)
                    }
                }catch (exception: DataFormatException){
                    exception.printStackTrace()
                    // Drops any partial output so a DataFormatException always yields an empty
                    // string.
                    salidaDescomprimida.reset()
                } finally {
                    // Frees the Inflater's native memory on every path, including after an
                    // exception.
                    decompresser.end()
                }
                // Decodes with the platform default charset, which is UTF-8 on Android.
                return String(salidaDescomprimida.toByteArray())
            }

            /**
             * Open the App in the Play Store to enter a comment.
             */
            fun rateMyApp(context: Context) {
                try {
                    context.startActivity(rateIntentForUrl(context, "market://details"))
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(rateIntentForUrl(context, "https://play.google.com/store/apps/details"))
                }
            }

            private fun rateIntentForUrl(context: Context, url: String): Intent {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.packageName)))
                // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task instead of on top of this app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                return intent
            }
        }

    data class DialogStrings(val title:String, val message:String, val btnyes:String)
}
