/*
 * Receives API results through a shared callback, caches their payloads and settings on the
 * device, and tells registered listeners what changed. A successful names response is written to a
 * private file, its version, YouTube link and two ad settings are stored in preferences, and then
 * the link, interstitial, onboarding and names listeners fire in that order. A successful
 * random-names response is also cached with its version, but no listener fires for it. Failures
 * leave every stored value as it was.
 */
package gg.alrevio.freenicks.utils

import android.content.Context
import gg.alrevio.freenicks.MyApplication
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.network.interfaces.IGenericCallBack
import gg.alrevio.freenicks.network.responses.NamesTxtResponse
import gg.alrevio.freenicks.network.responses.RandomNameResponse

class ResourcesAjax {

    /**
     * Being a companion object, this single shared instance can be passed as the callback, and
     * every listener list is process-wide rather than per ResourcesAjax instance.
     */
    companion object : IGenericCallBack {

        //CALLBACKS
        private val _onAdOnboardingActivechanged: MutableList<(Boolean) -> Unit> = arrayListOf()
        /**
         * The getter returns the mutable list itself, so callers subscribe by adding a lambda and
         * unsubscribe by removing it.
         */
        val onAdOnboardingActivechanged get() = _onAdOnboardingActivechanged
        private fun AdOnboardingActiveChanged(bool: Boolean) {
            onAdOnboardingActivechanged.forEach { it(bool) }
        }

        //CALLBACKS
        private val _onLanzarIntersticialCadachanged: MutableList<(Int) -> Unit> = arrayListOf()
        val onLanzarIntersticialCadachanged get() = _onLanzarIntersticialCadachanged
        private fun LanzarIntersticialCadaChanged(int: Int) {
            onLanzarIntersticialCadachanged.forEach { it(int) }
        }

        //CALLBACKS
        private val _onLinkYoutubechanged: MutableList<(String) -> Unit> = arrayListOf()
        val onLinkYoutubechanged get() = _onLinkYoutubechanged
        private fun linkYoutubeChanged(str: String) {
            onLinkYoutubechanged.forEach { it(str) }
        }

        //CALLBACKS
        private val _onNombresTXTchanged: MutableList<() -> Unit> = arrayListOf()
        val onNombresTXTchanged get() = _onNombresTXTchanged
        private fun nombresTXTChanged() {
            onNombresTXTchanged.forEach { it() }
        }

        //CALLBACKS de IGenericCallBack
        override fun success(apiName:String, response: Any?) {

            // Only these two exact endpoint strings are handled; any other apiName is ignored.
            if(apiName == "wp-json/api/v2/manuelitaapps/freenicks/nombres.txt/"){
                val resp = response as NamesTxtResponse
                // The code must be "ok" and the payload non-empty, so an empty reply never
                // overwrites the cached file.
                if (resp.code == "ok" && resp.jsonEnBase64Compressed.isNotEmpty()) {

                    //guardar json comprimido
                    MyApplication.myappcontext.openFileOutput(
                        MyApplication.myappcontext.getString(R.string.filename_allcategorys),
                        Context.MODE_PRIVATE
                    )
                        .use {
                            // The string is stored still encoded and compressed, and MODE_PRIVATE
                            // replaces the previous file's contents.
                            it.write(
                                resp.jsonEnBase64Compressed.toByteArray()
                            )
                        }


                    // All preferences are saved before any listener fires, so a listener that
                    // reads preferences sees the new values.
                    Utils.setSharedPreferencesPrivate(
                        MyApplication.myappcontext,
                        "PluginVersion",
                        resp.version
                    )//guardando

                    Utils.setSharedPreferencesPrivate(
                        MyApplication.myappcontext,
                        "linkYoutube",
                        resp.link
                    )//guardando

                    Utils.setSharedPreferencesPrivate(
                        MyApplication.myappcontext, "lanzar_intersticial_cada",
                        resp.adconfig.lanzar_intersticial_cada
                    )//guardando

                    Utils.setSharedPreferencesPrivate(
                        MyApplication.myappcontext,
                        "ad_onboarding_active", resp.adconfig.ad_onboarding_active
                    )//guardando


                    //avisar a los observers que hubo cambios del json
                    linkYoutubeChanged(resp.link)
                    // Listeners receive the values from the response itself, not values read back
                    // from preferences.
                    LanzarIntersticialCadaChanged(resp.adconfig.lanzar_intersticial_cada)
                    AdOnboardingActiveChanged(resp.adconfig.ad_onboarding_active)

                    // The names listener fires last, once the file and all settings are already
                    // written.
                    nombresTXTChanged()
                }
            }else if(apiName == "wp-json/api/v1/frnotifpush/freenicks/"){
                // This branch writes a separate file and stores only the version, so observers
                // learn of the new random names only when they next read the file.
                val resp = response as RandomNameResponse
                if (resp.code == "ok" && resp.arr_base64_compressed.isNotEmpty()) {
                    //guardar json comprimido
                    MyApplication.myappcontext.openFileOutput(
                        MyApplication.myappcontext.getString(R.string.filename_listrandomnames),
                        Context.MODE_PRIVATE
                    )
                        .use {
                            it.write(
                                resp.arr_base64_compressed.toByteArray()
                            )
                        }

                    //guardamos la version de la api random
                    Utils.setSharedPreferencesPrivate(
                        MyApplication.myappcontext,
                        "random_name_version",
                        resp.random_name_version
                    )//guardando
                }
            }

        }

        /**
         * Errors are ignored, so the app keeps its previously cached files and preference values.
         */
        override fun failure(apiName:String,message: String) {
            //no hacer nada si hay error
        }


    }


}
