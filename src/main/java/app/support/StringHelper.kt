package app.support

import gz.m_2

object StringHelper {

    @JvmStatic
    fun truncateTag(string: String): String {
        return m_2.Z0(string, 23)
    }
}
