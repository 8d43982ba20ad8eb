package com.android.smartshare.smart.share.services

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.net.Socket

/**
 * The one wire format both phones use, on Variable.FILE_SERVER_PORT: for each file its name
 * (modified UTF-8), its length (8 bytes) and its bytes; the sender closes the socket after the last.
 */
object FileTransfer {

    /** Sends each (name, file) pair in turn; onSent gets how many have gone so far. */
    fun send(socket: Socket, files: List<Pair<String, File>>, onSent: (Int) -> Unit) {
        val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
        files.forEachIndexed { index, (name, file) ->
            out.writeUTF(name)
            out.writeLong(file.length())
            file.inputStream().use { it.copyTo(out) }
            out.flush()
            onSent(index + 1)
        }
    }

    /** Writes every incoming file into folder under its own name, until the sender closes. */
    fun receive(socket: Socket, folder: File): List<File> {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val received = ArrayList<File>()
        while (true) {
            val name = try {
                input.readUTF()
            } catch (e: EOFException) {
                return received
            }
            var remaining = input.readLong()
            val file = File(folder, File(name).name)
            file.outputStream().use { out ->
                val buffer = ByteArray(64 * 1024)
                while (remaining > 0) {
                    val read = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                    if (read < 0) throw EOFException("connection closed inside $name")
                    out.write(buffer, 0, read)
                    remaining -= read
                }
            }
            received.add(file)
        }
    }
}
