/*
 * Holds a client and a plugin config and collects hook and handler pairs registered through a().
 */
package ju

internal class c_2<Config : Any>(
    key: zu.a_2,
    client: cu.e_2,
    pluginConfig: Config
) {
    val a: cu.e_2 = client
    val b: Config = pluginConfig
    val c = ArrayList<f_2>()
    val d = zp.a_2(3)

    fun a(hook: a_2, handler: rv.i_2?) {
        // Appends in registration order and keeps duplicates.
        c += f_2(hook, handler)
    }
}
