/*
 * Converts ContentAddDirectoryRequest samples to and from the byte layouts the CoreDX DDS library
 * exchanges, and registers the type with a DomainParticipant. Each marshall method works in two
 * modes. Given a buffer, it writes the encoding and returns the bytes written; given null, it only
 * computes that size. Both modes walk the fields in one fixed order, which the matching unmarshall
 * method reads back. The full encoding covers every string and both string sequences, while the
 * key and key-hash encodings cover only fromUserName, contentId, metaDataId, path and contentName,
 * the hash form big-endian and without a header. Every decoder checks each length and count
 * against the bytes left, using two helpers, before allocating.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicDescription;
import com.toc.coredx.DDS.TypeSupport;

/**
 * Plugs the ContentAddDirectoryRequest sample type into CoreDX through the TypeSupport interface:
 * the library calls back into these methods to size, encode, decode and copy samples and to build
 * typed readers and writers. The encoding and decoding methods work only on their arguments; the
 * one instance field is the native handle obtained at construction.
 */
public final class ContentAddDirectoryRequestTypeSupport implements TypeSupport {

	@Override
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// check_version compares the library against the three version parts given here; a nonzero
		// result only prints a warning to standard output, and registration still goes ahead
		// below.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out
					.println("WARNING: ContentAddDirectoryRequest TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		// Registers this object under the caller's type_name, which need not equal the fixed name
		// get_type_name reports; the library's return code is passed back unchanged.
		return dp.register_type(this, type_name);
	}

	@Override
	public String get_type_name() {
		// Fixed name, returned whatever name register_type was given.
		return "ContentAddDirectoryRequest";
	}

	/**
	 * Returns the handle stored by the constructor body, which replaces the field's 0L initial
	 * value.
	 */
	public long getCTypeSupport() {
		return cTypeSupport;
	}

	public ContentAddDirectoryRequestTypeSupport() {
		// A throwaway sample is built only so its runtime class name can be handed to
		// createTypeSupport next to this class's name.
		ContentAddDirectoryRequest tmp = new ContentAddDirectoryRequest();
		// Java runs field initializers before the constructor body, so this assignment overwrites
		// the 0L default and the handle is what getCTypeSupport later returns.
		cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
	}

	/**
	 * Called with a native reader handle; wraps it, together with the subscriber and topic
	 * description, in a ContentAddDirectoryRequestDataReader.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
		return new ContentAddDirectoryRequestDataReader(sub, td, jni_dr);
	}

	/**
	 * Same pattern for writers: the native handle, publisher and topic go into a new
	 * ContentAddDirectoryRequestDataWriter.
	 */
	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
		return new ContentAddDirectoryRequestDataWriter(pub, topic, jni_dw);
	}

	/*
	 * Get the size of this type instance in its encoded form.
	 */
	public int marshall(java.nio.ByteBuffer out_stream, ContentAddDirectoryRequest src) {
		// Two modes share this method. With a buffer, it writes a 4-byte header and then every
		// field in little-endian order, and returns the final position, which is the bytes
		// written. With null, it computes the same total without writing, so a buffer can be sized
		// first. The sizing branch must mirror the writing branch field for field, alignment
		// included, or the two results drift apart. The writing branch relies on the buffer having
		// room for the whole encoding.
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			// clear() sets position to 0 and limit to capacity, so earlier contents are
			// overwritten from the start and the returned position equals the encoded length.
			out_stream.clear();
			out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);

			// Encapsulation header
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			out_stream.put((byte) 0); // options
			out_stream.put((byte) 0);

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			// Each string is written as a 4-byte length, its UTF-8 bytes and a zero terminator.
			// The length is unknown until encoding finishes, so a 0 placeholder is written first
			// and patched afterwards.
			java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
			// A fresh encoder for each string, because a CharsetEncoder that has been flushed must
			// be reset before it can encode again.
			java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			// Text bytes are the distance from the placeholder to the current position minus the 4
			// placeholder bytes; for "abc" the position moves from p to p + 7, giving 3.
			int str_len = str_end_pos - str_len_pos - 4;
			// The cursor steps back to overwrite the placeholder, then returns to the end of the
			// text so the terminator follows it.
			out_stream.position(str_len_pos);
			// The stored length counts the terminator: "abc" is written as 4, which unmarshall
			// reduces by 1 before reading the text.
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0); // NULL terminator
			// offset advances by prefix, text and terminator: "ab" gives 4 + 2 + 1 = 7, so the
			// next padding loop writes one zero byte to reach 8.
			offset += 4 + str_len + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			// contentId and the strings after it repeat the same pattern; this field order is the
			// contract with unmarshall and must change on both sides together.
			java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
			java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len1 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb2 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
			java.nio.charset.CharsetEncoder encoder2 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos2 = out_stream.position();
			out_stream.putInt(0);
			encoder2.encode(str_cb2, out_stream, true);
			encoder2.flush(out_stream);
			int str_end_pos2 = out_stream.position();
			int str_len2 = str_end_pos2 - str_len_pos2 - 4;
			out_stream.position(str_len_pos2);
			out_stream.putInt(str_len2 + 1);
			out_stream.position(str_end_pos2);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len2 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb3 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
			java.nio.charset.CharsetEncoder encoder3 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos3 = out_stream.position();
			out_stream.putInt(0);
			encoder3.encode(str_cb3, out_stream, true);
			encoder3.flush(out_stream);
			int str_end_pos3 = out_stream.position();
			int str_len3 = str_end_pos3 - str_len_pos3 - 4;
			out_stream.position(str_len_pos3);
			out_stream.putInt(str_len3 + 1);
			out_stream.position(str_end_pos3);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len3 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb4 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
			java.nio.charset.CharsetEncoder encoder4 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos4 = out_stream.position();
			out_stream.putInt(0);
			encoder4.encode(str_cb4, out_stream, true);
			encoder4.flush(out_stream);
			int str_end_pos4 = out_stream.position();
			int str_len4 = str_end_pos4 - str_len_pos4 - 4;
			out_stream.position(str_len_pos4);
			out_stream.putInt(str_len4 + 1);
			out_stream.position(str_end_pos4);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len4 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb5 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.mimeType);
			java.nio.charset.CharsetEncoder encoder5 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos5 = out_stream.position();
			out_stream.putInt(0);
			encoder5.encode(str_cb5, out_stream, true);
			encoder5.flush(out_stream);
			int str_end_pos5 = out_stream.position();
			int str_len5 = str_end_pos5 - str_len_pos5 - 4;
			out_stream.position(str_len_pos5);
			out_stream.putInt(str_len5 + 1);
			out_stream.position(str_end_pos5);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len5 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb6 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.owner);
			java.nio.charset.CharsetEncoder encoder6 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos6 = out_stream.position();
			out_stream.putInt(0);
			encoder6.encode(str_cb6, out_stream, true);
			encoder6.flush(out_stream);
			int str_end_pos6 = out_stream.position();
			int str_len6 = str_end_pos6 - str_len_pos6 - 4;
			out_stream.position(str_len_pos6);
			out_stream.putInt(str_len6 + 1);
			out_stream.position(str_end_pos6);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len6 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb7 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentDescription);
			java.nio.charset.CharsetEncoder encoder7 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos7 = out_stream.position();
			out_stream.putInt(0);
			encoder7.encode(str_cb7, out_stream, true);
			encoder7.flush(out_stream);
			int str_end_pos7 = out_stream.position();
			int str_len7 = str_end_pos7 - str_len_pos7 - 4;
			out_stream.position(str_len_pos7);
			out_stream.putInt(str_len7 + 1);
			out_stream.position(str_end_pos7);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len7 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			// A sequence starts with a plain 4-byte element count, already aligned by the loop
			// above; offset is advanced before the count is written.
			offset += 4;
			out_stream.putInt(src.contentInfo.contentMetaData.applicationMetadaDataName.length);
			// Each element is aligned again before its length prefix, since the previous
			// terminator can leave offset at any remainder; an empty array writes only the count.
			for (int nameIndex = 0; nameIndex < src.contentInfo.contentMetaData.applicationMetadaDataName.length; nameIndex++) {
				// Align the position if needed
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}

				java.nio.CharBuffer str_cb8 = java.nio.CharBuffer
						.wrap(src.contentInfo.contentMetaData.applicationMetadaDataName[nameIndex]);
				java.nio.charset.CharsetEncoder encoder8 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				int str_len_pos8 = out_stream.position();
				out_stream.putInt(0);
				encoder8.encode(str_cb8, out_stream, true);
				encoder8.flush(out_stream);
				int str_end_pos8 = out_stream.position();
				int str_len8 = str_end_pos8 - str_len_pos8 - 4;
				out_stream.position(str_len_pos8);
				out_stream.putInt(str_len8 + 1);
				out_stream.position(str_end_pos8);
				out_stream.put((byte) 0); // NULL terminator
				offset += 4 + str_len8 + 1;
			}

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			offset += 4;
			// The value sequence is written with its own count, separately from the name sequence;
			// nothing here requires the two arrays to have the same length.
			out_stream.putInt(src.contentInfo.contentMetaData.applicationMetadaDataValue.length);
			for (int valueIndex = 0; valueIndex < src.contentInfo.contentMetaData.applicationMetadaDataValue.length; valueIndex++) {
				// Align the position if needed
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}

				java.nio.CharBuffer str_cb8 = java.nio.CharBuffer
						.wrap(src.contentInfo.contentMetaData.applicationMetadaDataValue[valueIndex]);
				java.nio.charset.CharsetEncoder encoder8 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				int str_len_pos8 = out_stream.position();
				out_stream.putInt(0);
				encoder8.encode(str_cb8, out_stream, true);
				encoder8.flush(out_stream);
				int str_end_pos8 = out_stream.position();
				int str_len8 = str_end_pos8 - str_len_pos8 - 4;
				out_stream.position(str_len_pos8);
				out_stream.putInt(str_len8 + 1);
				out_stream.position(str_end_pos8);
				out_stream.put((byte) 0); // NULL terminator
				offset += 4 + str_len8 + 1;
			}

			// The returned size is the header plus the payload up to the last terminator; no
			// padding is added after the final element.
			size = out_stream.position();

		} else {
			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // fromUserName
			// A null string is sized like an empty one: the 4 prefix bytes already added plus 1
			// for the terminator.
			if (src.fromUserName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				// The UTF-8 length is measured by encoding into a 64-byte scratch buffer chunk by
				// chunk, adding its position each time and then clearing it; a string needing 150
				// bytes counts 64, 64, then 22.
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					// flush runs only once a result other than overflow shows the input is fully
					// consumed, so any bytes the encoder holds back are counted after the last
					// text bytes.
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				// Adds 1 for the terminator; the 4-byte prefix was added before the null test.
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentId
			if (src.contentInfo.contentId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.metaDataId
			if (src.contentInfo.contentMetaData.metaDataId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.path
			if (src.contentInfo.contentMetaData.path == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.contentName
			if (src.contentInfo.contentMetaData.contentName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.mimeType
			if (src.contentInfo.contentMetaData.mimeType == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.mimeType);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.owner
			if (src.contentInfo.contentMetaData.owner == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.owner);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.contentDescription
			if (src.contentInfo.contentMetaData.contentDescription == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer
						.wrap(src.contentInfo.contentMetaData.contentDescription);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			// Count prefix of the name sequence; a null array contributes only these 4 bytes, the
			// same as an empty sequence.
			size += 4; // length
			if (src.contentInfo.contentMetaData.applicationMetadaDataName != null) {
				for (int nameIndex = 0; nameIndex < src.contentInfo.contentMetaData.applicationMetadaDataName.length; nameIndex++) {
					// Account for alignment to a 4 byte boundary
					size = (size + 3) & (~(3));
					// Per-element alignment and prefix, matching the writer's loop step for step.
					size += 4; // contentInfo.contentMetaData.applicationMetadaDataName[ nameIndex ]
					if (src.contentInfo.contentMetaData.applicationMetadaDataName[nameIndex] == null) {
						size++; // NULL Terminator
					} else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer
								.wrap(src.contentInfo.contentMetaData.applicationMetadaDataName[nameIndex]);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8")
								.newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
						int str_bytes = 0;
						do {
							r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow()) {
								encoder.flush(tmp_out);
							}
							str_bytes += tmp_out.position();
							tmp_out.clear();
						} while (r.isOverflow());
						size += (str_bytes + 1); // NULL Terminator
					}
				}
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			// The value sequence is sized the same way, with its own count and its own null check.
			size += 4; // length
			if (src.contentInfo.contentMetaData.applicationMetadaDataValue != null) {
				for (int valueIndex = 0; valueIndex < src.contentInfo.contentMetaData.applicationMetadaDataValue.length; valueIndex++) {
					// Account for alignment to a 4 byte boundary
					size = (size + 3) & (~(3));
					size += 4; // contentInfo.contentMetaData.applicationMetadaDataValue[ valueIndex ]
					if (src.contentInfo.contentMetaData.applicationMetadaDataValue[valueIndex] == null) {
						size++; // NULL Terminator
					} else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer
								.wrap(src.contentInfo.contentMetaData.applicationMetadaDataValue[valueIndex]);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8")
								.newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
						int str_bytes = 0;
						do {
							r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow()) {
								encoder.flush(tmp_out);
							}
							str_bytes += tmp_out.position();
							tmp_out.clear();
						} while (r.isOverflow());
						size += (str_bytes + 1); // NULL Terminator
					}
				}
			}

			// The header bytes are added last, completing the total the writing branch reaches.
			size += 4; // Encapsulation header
		}
		return size;
	}

	/*
	 * Get the size of this type instance in its encoded form. In the case the
	 * type is not fixed size, this method returns 0.
	 */
	public int marshall_fixed_size() {
		// Returning 0 means the size of each sample comes from calling marshall with a null buffer
		// rather than from a constant.
		return 0;
	}

	/*
	 * Encode this type instance's key fields into the supplied buffer, or get
	 * their encoded size when no buffer is supplied.
	 */
	public int marshall_key(java.nio.ByteBuffer out_stream, ContentAddDirectoryRequest src) {
		// Same layout and two-mode contract as marshall, but limited to the five key strings:
		// fromUserName, contentId, metaDataId, path and contentName. mimeType, owner,
		// contentDescription and both sequences are left out, so samples differing only in those
		// fields give identical key bytes.
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);

			// Encapsulation header
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			// Same header as marshall, so unmarshall_key can parse it with the same low-bit test.
			out_stream.put((byte) 0); // options
			out_stream.put((byte) 0);

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
			java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
			java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len1 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb2 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
			java.nio.charset.CharsetEncoder encoder2 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos2 = out_stream.position();
			out_stream.putInt(0);
			encoder2.encode(str_cb2, out_stream, true);
			encoder2.flush(out_stream);
			int str_end_pos2 = out_stream.position();
			int str_len2 = str_end_pos2 - str_len_pos2 - 4;
			out_stream.position(str_len_pos2);
			out_stream.putInt(str_len2 + 1);
			out_stream.position(str_end_pos2);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len2 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb3 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
			java.nio.charset.CharsetEncoder encoder3 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos3 = out_stream.position();
			out_stream.putInt(0);
			encoder3.encode(str_cb3, out_stream, true);
			encoder3.flush(out_stream);
			int str_end_pos3 = out_stream.position();
			int str_len3 = str_end_pos3 - str_len_pos3 - 4;
			out_stream.position(str_len_pos3);
			out_stream.putInt(str_len3 + 1);
			out_stream.position(str_end_pos3);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len3 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb4 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
			java.nio.charset.CharsetEncoder encoder4 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos4 = out_stream.position();
			out_stream.putInt(0);
			encoder4.encode(str_cb4, out_stream, true);
			encoder4.flush(out_stream);
			int str_end_pos4 = out_stream.position();
			int str_len4 = str_end_pos4 - str_len_pos4 - 4;
			out_stream.position(str_len_pos4);
			out_stream.putInt(str_len4 + 1);
			out_stream.position(str_end_pos4);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len4 + 1;

			// Ends right after contentName's terminator, with no trailing padding.
			size = out_stream.position();

		} else {
			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			// Sizing mirrors the writer for the five key fields only, with the same null-as-empty
			// rule.
			size += 4; // fromUserName
			if (src.fromUserName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentId
			if (src.contentInfo.contentId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.metaDataId
			if (src.contentInfo.contentMetaData.metaDataId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.path
			if (src.contentInfo.contentMetaData.path == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.contentName
			if (src.contentInfo.contentMetaData.contentName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Header added last, as in marshall.
			size += 4; // Encapsulation header
		}
		return size;
	}

	/*
	 * This function computes a hash value based on a sample's instance key
	 * fields and writes the value into the supplied buffer.
	 */
	public int marshall_key_hash(java.nio.ByteBuffer out_stream, ContentAddDirectoryRequest src) {
		// Writes the five key strings in marshall_key's order, but big-endian and with no
		// encapsulation header, so offset and buffer position coincide from the start. With a null
		// buffer it returns the size alone, and unlike the other sizers this one adds no header
		// bytes.
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			// Big-endian is forced here: a length prefix of 4 comes out as 00 00 00 04, most
			// significant byte first.
			out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
			java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			// With no header, padding is measured from the start of the buffer itself; each later
			// field follows the same length, text and terminator steps.
			java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
			java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len1 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb2 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
			java.nio.charset.CharsetEncoder encoder2 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos2 = out_stream.position();
			out_stream.putInt(0);
			encoder2.encode(str_cb2, out_stream, true);
			encoder2.flush(out_stream);
			int str_end_pos2 = out_stream.position();
			int str_len2 = str_end_pos2 - str_len_pos2 - 4;
			out_stream.position(str_len_pos2);
			out_stream.putInt(str_len2 + 1);
			out_stream.position(str_end_pos2);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len2 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb3 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
			java.nio.charset.CharsetEncoder encoder3 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos3 = out_stream.position();
			out_stream.putInt(0);
			encoder3.encode(str_cb3, out_stream, true);
			encoder3.flush(out_stream);
			int str_end_pos3 = out_stream.position();
			int str_len3 = str_end_pos3 - str_len_pos3 - 4;
			out_stream.position(str_len_pos3);
			out_stream.putInt(str_len3 + 1);
			out_stream.position(str_end_pos3);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len3 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}

			java.nio.CharBuffer str_cb4 = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
			java.nio.charset.CharsetEncoder encoder4 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			int str_len_pos4 = out_stream.position();
			out_stream.putInt(0);
			encoder4.encode(str_cb4, out_stream, true);
			encoder4.flush(out_stream);
			int str_end_pos4 = out_stream.position();
			int str_len4 = str_end_pos4 - str_len_pos4 - 4;
			out_stream.position(str_len_pos4);
			out_stream.putInt(str_len4 + 1);
			out_stream.position(str_end_pos4);
			out_stream.put((byte) 0); // NULL terminator
			offset += 4 + str_len4 + 1;

			// The returned size includes inner padding but nothing after the last terminator.
			size = out_stream.position();

		} else {
			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			// Sizing mirrors the header-less writer, with no 4 bytes added at the end.
			size += 4; // fromUserName
			if (src.fromUserName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentId
			if (src.contentInfo.contentId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.metaDataId
			if (src.contentInfo.contentMetaData.metaDataId == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.path
			if (src.contentInfo.contentMetaData.path == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}

			// Account for alignment to a 4 byte boundary
			size = (size + 3) & (~(3));
			size += 4; // contentInfo.contentMetaData.contentName
			if (src.contentInfo.contentMetaData.contentName == null) {
				size++; // NULL Terminator
			} else {
				java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
				java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
				java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
				java.nio.charset.CoderResult r;
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += (str_bytes + 1); // NULL Terminator
			}
		}
		return size;
	}

	/*
	 * Returns true if the key fields must be passed to the hash function
	 */
	public boolean key_must_hash() {
		return true;
	}

	/*
	 * Decode the supplied data into the instance specified.
	 */
	public int unmarshall(ContentAddDirectoryRequest t, java.nio.ByteBuffer data, int size) {
		// Reads the layout marshall writes: 4 header bytes, then each string as length, text and
		// terminator with 4-byte alignment, then the two sequences. offset starts after the
		// header, as in the writer, so it tracks padding relative to the payload. In the decoding
		// branch, new ContentInfo and ContentMetaData objects replace whatever t held. A bad
		// length or count throws BufferUnderflowException partway, leaving t partly filled.
		int offset = 0;
		// The first header byte is skipped without being checked.
		data.get();
		byte encoding = data.get();
		// Reading before the byte order is set does not matter, because the value is discarded.
		data.getShort(); // Discard options
		// The low bit of the second header byte picks the byte order: 0 for big-endian, 1 for
		// little-endian. marshall writes 1, so its output is read little-endian.
		if ((encoding & 1) == 0) {
			data.order(java.nio.ByteOrder.BIG_ENDIAN);
		} else {
			data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		}
		// Any other bit set in that byte is an encoding this method does not decode; the else
		// branch returns 1 without reading further or touching t.
		if ((encoding & 254) == 0) {

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// The prefix counts the terminator, hence the - 1: a prefix of 4 means 3 text bytes.
			// checkedLength rejects a negative result, as from a prefix of 0, and anything beyond
			// the bytes left before the array is allocated, so a corrupt prefix cannot cause a
			// huge allocation.
			int slen = checkedLength(data, data.getInt() - 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			// Consumes the terminator; its value is not checked.
			data.get(); // trailing zero
			try {
				// UTF-8 is a charset every Java platform must support, so the catch branch's
				// empty-string fallback is not expected to run.
				t.fromUserName = new String(sbytes, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.fromUserName = new String();
			}
			// Advances the alignment counter exactly as the writer did; a 3-byte string moves
			// offset by 8, so no padding follows it.
			offset += 4 + slen + 1;
			// The nested object is created before its fields are assigned, and any earlier
			// contentInfo on t is dropped.
			t.contentInfo = new ContentInfo();

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen1 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes1 = new byte[slen1];
			data.get(sbytes1, 0, slen1);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentId = new String(sbytes1, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentId = new String();
			}
			offset += 4 + slen1 + 1;
			// Likewise, a new ContentMetaData is attached before its strings are read into it.
			t.contentInfo.contentMetaData = new ContentMetaData();

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen2 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes2 = new byte[slen2];
			data.get(sbytes2, 0, slen2);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.metaDataId = new String(sbytes2, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.metaDataId = new String();
			}
			offset += 4 + slen2 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen3 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes3 = new byte[slen3];
			data.get(sbytes3, 0, slen3);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.path = new String(sbytes3, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.path = new String();
			}
			offset += 4 + slen3 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen4 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes4 = new byte[slen4];
			data.get(sbytes4, 0, slen4);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.contentName = new String(sbytes4, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.contentName = new String();
			}
			offset += 4 + slen4 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen5 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes5 = new byte[slen5];
			data.get(sbytes5, 0, slen5);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.mimeType = new String(sbytes5, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.mimeType = new String();
			}
			offset += 4 + slen5 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen6 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes6 = new byte[slen6];
			data.get(sbytes6, 0, slen6);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.owner = new String(sbytes6, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.owner = new String();
			}
			offset += 4 + slen6 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen7 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes7 = new byte[slen7];
			data.get(sbytes7, 0, slen7);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.contentDescription = new String(sbytes7, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.contentDescription = new String();
			}
			offset += 4 + slen7 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// The 4-byte sequence count is added to offset, keeping the counter equal to the bytes
			// consumed since the header.
			offset += 4;
			// Every element needs at least a 4-byte prefix, so checkedCount caps the count at
			// remaining / 4: with 20 bytes left, 5 passes and 6 throws.
			int slen9 = checkedCount(data, data.getInt());
			// The array is sized from the checked count; a count of 0 gives an empty array and
			// skips the loop.
			t.contentInfo.contentMetaData.applicationMetadaDataName = new String[slen9];
			for (int nameIndex = 0; nameIndex < t.contentInfo.contentMetaData.applicationMetadaDataName.length; nameIndex++) {

				// Align the position if needed
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				// Elements use the same checked length and terminator steps as single fields, each
				// aligned first because the previous terminator can leave offset at any remainder.
				int slen8 = checkedLength(data, data.getInt() - 1);
				byte[] sbytes8 = new byte[slen8];
				data.get(sbytes8, 0, slen8);
				data.get(); // trailing zero
				try {
					t.contentInfo.contentMetaData.applicationMetadaDataName[nameIndex] = new String(sbytes8, "UTF-8");
				} catch (java.io.UnsupportedEncodingException e) {
					t.contentInfo.contentMetaData.applicationMetadaDataName[nameIndex] = new String();
				}
				offset += 4 + slen8 + 1;
			}

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			offset += 4;
			// The value sequence is read with its own checked count, independent of the name
			// count.
			int slen11 = checkedCount(data, data.getInt());
			t.contentInfo.contentMetaData.applicationMetadaDataValue = new String[slen11];
			for (int valueIndex = 0; valueIndex < t.contentInfo.contentMetaData.applicationMetadaDataValue.length; valueIndex++) {

				// Align the position if needed
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				int slen8 = checkedLength(data, data.getInt() - 1);
				byte[] sbytes8 = new byte[slen8];
				data.get(sbytes8, 0, slen8);
				data.get(); // trailing zero
				try {
					t.contentInfo.contentMetaData.applicationMetadaDataValue[valueIndex] = new String(sbytes8, "UTF-8");
				} catch (java.io.UnsupportedEncodingException e) {
					t.contentInfo.contentMetaData.applicationMetadaDataValue[valueIndex] = new String();
				}
				offset += 4 + slen8 + 1;
			}

			// Returns 1 after a full decode, but the unhandled-encoding branch also returns 1, so
			// the return value alone does not show whether t was filled.
			return 1;

		} else {
			return 1;
		}
	}

	/*
	 * Decode the supplied data into the instance specified. This method will
	 * only unmarshall the fields defined as part of the key.
	 */
	public int unmarshall_key(ContentAddDirectoryRequest t, java.nio.ByteBuffer data, int size) {
		// Key-only decode of marshall_key output: same header handling, then the five key strings.
		// Only fromUserName and the nested key fields are set; the new ContentMetaData leaves
		// mimeType, owner, contentDescription and both sequences at whatever its constructor gives
		// them.
		int offset = 0;
		data.get();
		byte encoding = data.get();
		data.getShort(); // Discard options
		if ((encoding & 1) == 0) {
			data.order(java.nio.ByteOrder.BIG_ENDIAN);
		} else {
			data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		}
		// As in unmarshall, any other encoding bit skips decoding and still returns 1.
		if ((encoding & 254) == 0) {

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen = checkedLength(data, data.getInt() - 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get(); // trailing zero
			try {
				t.fromUserName = new String(sbytes, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.fromUserName = new String();
			}
			offset += 4 + slen + 1;
			// A new ContentInfo replaces any earlier one before contentId is assigned.
			t.contentInfo = new ContentInfo();

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen1 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes1 = new byte[slen1];
			data.get(sbytes1, 0, slen1);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentId = new String(sbytes1, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentId = new String();
			}
			offset += 4 + slen1 + 1;
			t.contentInfo.contentMetaData = new ContentMetaData();

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen2 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes2 = new byte[slen2];
			data.get(sbytes2, 0, slen2);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.metaDataId = new String(sbytes2, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.metaDataId = new String();
			}
			offset += 4 + slen2 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen3 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes3 = new byte[slen3];
			data.get(sbytes3, 0, slen3);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.path = new String(sbytes3, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.path = new String();
			}
			offset += 4 + slen3 + 1;

			// Align the position if needed
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen4 = checkedLength(data, data.getInt() - 1);
			byte[] sbytes4 = new byte[slen4];
			data.get(sbytes4, 0, slen4);
			data.get(); // trailing zero
			try {
				t.contentInfo.contentMetaData.contentName = new String(sbytes4, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.contentInfo.contentMetaData.contentName = new String();
			}
			offset += 4 + slen4 + 1;
			return 1;

		} else {
			return 1;
		}
	}

	/*
	 * Decode the key fields from a big-endian key hash buffer into the
	 * instance specified.
	 */
	public int unmarshall_key_hash(ContentAddDirectoryRequest t, java.nio.ByteBuffer data, int size) {
		// Reads marshall_key_hash output. There is no header to parse, so the order is fixed to
		// big-endian and the first length prefix is read at once. Returns 0, where the other two
		// decoders return 1.
		int offset = 0;
		data.order(java.nio.ByteOrder.BIG_ENDIAN);

		// Align the position if needed
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		// Same checked length, terminator and UTF-8 steps as unmarshall, applied to the five key
		// strings in marshall_key_hash's order.
		int slen = checkedLength(data, data.getInt() - 1);
		byte[] sbytes = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get(); // trailing zero
		try {
			t.fromUserName = new String(sbytes, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.fromUserName = new String();
		}
		offset += 4 + slen + 1;
		// Nested objects are created anew here too, replacing any earlier ones on t.
		t.contentInfo = new ContentInfo();

		// Align the position if needed
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen1 = checkedLength(data, data.getInt() - 1);
		byte[] sbytes1 = new byte[slen1];
		data.get(sbytes1, 0, slen1);
		data.get(); // trailing zero
		try {
			t.contentInfo.contentId = new String(sbytes1, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.contentInfo.contentId = new String();
		}
		offset += 4 + slen1 + 1;
		t.contentInfo.contentMetaData = new ContentMetaData();

		// Align the position if needed
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen2 = checkedLength(data, data.getInt() - 1);
		byte[] sbytes2 = new byte[slen2];
		data.get(sbytes2, 0, slen2);
		data.get(); // trailing zero
		try {
			t.contentInfo.contentMetaData.metaDataId = new String(sbytes2, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.contentInfo.contentMetaData.metaDataId = new String();
		}
		offset += 4 + slen2 + 1;

		// Align the position if needed
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen3 = checkedLength(data, data.getInt() - 1);
		byte[] sbytes3 = new byte[slen3];
		data.get(sbytes3, 0, slen3);
		data.get(); // trailing zero
		try {
			t.contentInfo.contentMetaData.path = new String(sbytes3, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.contentInfo.contentMetaData.path = new String();
		}
		offset += 4 + slen3 + 1;

		// Align the position if needed
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen4 = checkedLength(data, data.getInt() - 1);
		byte[] sbytes4 = new byte[slen4];
		data.get(sbytes4, 0, slen4);
		data.get(); // trailing zero
		try {
			t.contentInfo.contentMetaData.contentName = new String(sbytes4, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.contentInfo.contentMetaData.contentName = new String();
		}
		offset += 4 + slen4 + 1;
		return 0;
	}

	/*
	 * Generates the runtime type information for the topic data type and
	 * writes this information into the supplied ByteBuffer.
	 */
	public int gen_typecode(java.nio.ByteBuffer b) {
		// Builds a fixed 588-byte descriptor for the library; positions not set below stay 0,
		// since Java zero-fills new arrays.
		byte[] typecode = new byte[588];
		typecode[0] = 10;
		typecode[4] = 70;
		typecode[5] = 2;
		typecode[8] = 27;
		typecode[12] = 67;
		typecode[13] = 111;
		typecode[14] = 110;
		typecode[15] = 116;
		typecode[16] = 101;
		typecode[17] = 110;
		typecode[18] = 116;
		typecode[19] = 65;
		typecode[20] = 100;
		typecode[21] = 100;
		typecode[22] = 68;
		typecode[23] = 105;
		typecode[24] = 114;
		typecode[25] = 101;
		typecode[26] = 99;
		typecode[27] = 116;
		typecode[28] = 111;
		typecode[29] = 114;
		typecode[30] = 121;
		typecode[31] = 82;
		typecode[32] = 101;
		typecode[33] = 113;
		typecode[34] = 117;
		typecode[35] = 101;
		typecode[36] = 115;
		typecode[37] = 116;
		typecode[40] = 2;
		typecode[44] = 38;
		typecode[48] = 13;
		typecode[52] = 102;
		typecode[53] = 114;
		typecode[54] = 111;
		typecode[55] = 109;
		typecode[56] = 85;
		typecode[57] = 115;
		typecode[58] = 101;
		typecode[59] = 114;
		typecode[60] = 78;
		typecode[61] = 97;
		typecode[62] = 109;
		typecode[63] = 101;
		typecode[66] = ((byte) 255);
		typecode[67] = ((byte) 255);
		typecode[68] = 1;
		typecode[72] = 13;
		typecode[76] = 6;
		typecode[80] = ((byte) 255);
		typecode[81] = ((byte) 255);
		typecode[82] = ((byte) 255);
		typecode[83] = ((byte) 255);
		typecode[84] = ((byte) 246);
		typecode[85] = 1;
		typecode[88] = 12;
		typecode[92] = 99;
		typecode[93] = 111;
		typecode[94] = 110;
		typecode[95] = 116;
		typecode[96] = 101;
		typecode[97] = 110;
		typecode[98] = 116;
		typecode[99] = 73;
		typecode[100] = 110;
		typecode[101] = 102;
		typecode[102] = 111;
		typecode[106] = ((byte) 255);
		typecode[107] = ((byte) 255);
		typecode[112] = 10;
		typecode[116] = ((byte) 214);
		typecode[117] = 1;
		typecode[120] = 12;
		typecode[124] = 67;
		typecode[125] = 111;
		typecode[126] = 110;
		typecode[127] = 116;
		typecode[128] = 101;
		typecode[129] = 110;
		typecode[130] = 116;
		typecode[131] = 73;
		typecode[132] = 110;
		typecode[133] = 102;
		typecode[134] = 111;
		typecode[136] = 2;
		typecode[140] = 34;
		typecode[144] = 10;
		typecode[148] = 99;
		typecode[149] = 111;
		typecode[150] = 110;
		typecode[151] = 116;
		typecode[152] = 101;
		typecode[153] = 110;
		typecode[154] = 116;
		typecode[155] = 73;
		typecode[156] = 100;
		typecode[160] = ((byte) 255);
		typecode[161] = ((byte) 255);
		typecode[162] = 1;
		typecode[164] = 13;
		typecode[168] = 6;
		typecode[172] = ((byte) 255);
		typecode[173] = ((byte) 255);
		typecode[174] = ((byte) 255);
		typecode[175] = ((byte) 255);
		typecode[176] = ((byte) 154);
		typecode[177] = 1;
		typecode[180] = 16;
		typecode[184] = 99;
		typecode[185] = 111;
		typecode[186] = 110;
		typecode[187] = 116;
		typecode[188] = 101;
		typecode[189] = 110;
		typecode[190] = 116;
		typecode[191] = 77;
		typecode[192] = 101;
		typecode[193] = 116;
		typecode[194] = 97;
		typecode[195] = 68;
		typecode[196] = 97;
		typecode[197] = 116;
		typecode[198] = 97;
		typecode[202] = ((byte) 255);
		typecode[203] = ((byte) 255);
		typecode[208] = 10;
		typecode[212] = 118;
		typecode[213] = 1;
		typecode[216] = 16;
		typecode[220] = 67;
		typecode[221] = 111;
		typecode[222] = 110;
		typecode[223] = 116;
		typecode[224] = 101;
		typecode[225] = 110;
		typecode[226] = 116;
		typecode[227] = 77;
		typecode[228] = 101;
		typecode[229] = 116;
		typecode[230] = 97;
		typecode[231] = 68;
		typecode[232] = 97;
		typecode[233] = 116;
		typecode[234] = 97;
		typecode[236] = 8;
		typecode[240] = 34;
		typecode[244] = 11;
		typecode[248] = 109;
		typecode[249] = 101;
		typecode[250] = 116;
		typecode[251] = 97;
		typecode[252] = 68;
		typecode[253] = 97;
		typecode[254] = 116;
		typecode[255] = 97;
		typecode[256] = 73;
		typecode[257] = 100;
		typecode[260] = ((byte) 255);
		typecode[261] = ((byte) 255);
		typecode[262] = 1;
		typecode[264] = 13;
		typecode[268] = 6;
		typecode[272] = ((byte) 255);
		typecode[273] = ((byte) 255);
		typecode[274] = ((byte) 255);
		typecode[275] = ((byte) 255);
		typecode[276] = 30;
		typecode[280] = 5;
		typecode[284] = 112;
		typecode[285] = 97;
		typecode[286] = 116;
		typecode[287] = 104;
		typecode[290] = ((byte) 255);
		typecode[291] = ((byte) 255);
		typecode[292] = 1;
		typecode[296] = 13;
		typecode[300] = 6;
		typecode[304] = ((byte) 255);
		typecode[305] = ((byte) 255);
		typecode[306] = ((byte) 255);
		typecode[307] = ((byte) 255);
		typecode[308] = 38;
		typecode[312] = 12;
		typecode[316] = 99;
		typecode[317] = 111;
		typecode[318] = 110;
		typecode[319] = 116;
		typecode[320] = 101;
		typecode[321] = 110;
		typecode[322] = 116;
		typecode[323] = 78;
		typecode[324] = 97;
		typecode[325] = 109;
		typecode[326] = 101;
		typecode[330] = ((byte) 255);
		typecode[331] = ((byte) 255);
		typecode[332] = 1;
		typecode[336] = 13;
		typecode[340] = 6;
		typecode[344] = ((byte) 255);
		typecode[345] = ((byte) 255);
		typecode[346] = ((byte) 255);
		typecode[347] = ((byte) 255);
		typecode[348] = 34;
		typecode[352] = 9;
		typecode[356] = 109;
		typecode[357] = 105;
		typecode[358] = 109;
		typecode[359] = 101;
		typecode[360] = 84;
		typecode[361] = 121;
		typecode[362] = 112;
		typecode[363] = 101;
		typecode[366] = ((byte) 255);
		typecode[367] = ((byte) 255);
		typecode[372] = 13;
		typecode[376] = 6;
		typecode[380] = ((byte) 255);
		typecode[381] = ((byte) 255);
		typecode[382] = ((byte) 255);
		typecode[383] = ((byte) 255);
		typecode[384] = 30;
		typecode[388] = 6;
		typecode[392] = 111;
		typecode[393] = 119;
		typecode[394] = 110;
		typecode[395] = 101;
		typecode[396] = 114;
		typecode[400] = ((byte) 255);
		typecode[401] = ((byte) 255);
		typecode[404] = 13;
		typecode[408] = 6;
		typecode[412] = ((byte) 255);
		typecode[413] = ((byte) 255);
		typecode[414] = ((byte) 255);
		typecode[415] = ((byte) 255);
		typecode[416] = 42;
		typecode[420] = 19;
		typecode[424] = 99;
		typecode[425] = 111;
		typecode[426] = 110;
		typecode[427] = 116;
		typecode[428] = 101;
		typecode[429] = 110;
		typecode[430] = 116;
		typecode[431] = 68;
		typecode[432] = 101;
		typecode[433] = 115;
		typecode[434] = 99;
		typecode[435] = 114;
		typecode[436] = 105;
		typecode[437] = 112;
		typecode[438] = 116;
		typecode[439] = 105;
		typecode[440] = 111;
		typecode[441] = 110;
		typecode[444] = ((byte) 255);
		typecode[445] = ((byte) 255);
		typecode[448] = 13;
		typecode[452] = 6;
		typecode[456] = ((byte) 255);
		typecode[457] = ((byte) 255);
		typecode[458] = ((byte) 255);
		typecode[459] = ((byte) 255);
		typecode[460] = 62;
		typecode[464] = 26;
		typecode[468] = 97;
		typecode[469] = 112;
		typecode[470] = 112;
		typecode[471] = 108;
		typecode[472] = 105;
		typecode[473] = 99;
		typecode[474] = 97;
		typecode[475] = 116;
		typecode[476] = 105;
		typecode[477] = 111;
		typecode[478] = 110;
		typecode[479] = 77;
		typecode[480] = 101;
		typecode[481] = 116;
		typecode[482] = 97;
		typecode[483] = 100;
		typecode[484] = 97;
		typecode[485] = 68;
		typecode[486] = 97;
		typecode[487] = 116;
		typecode[488] = 97;
		typecode[489] = 78;
		typecode[490] = 97;
		typecode[491] = 109;
		typecode[492] = 101;
		typecode[496] = ((byte) 255);
		typecode[497] = ((byte) 255);
		typecode[500] = 14;
		typecode[504] = 18;
		typecode[508] = ((byte) 255);
		typecode[509] = ((byte) 255);
		typecode[510] = ((byte) 255);
		typecode[511] = ((byte) 255);
		typecode[512] = 13;
		typecode[516] = 6;
		typecode[520] = ((byte) 255);
		typecode[521] = ((byte) 255);
		typecode[522] = ((byte) 255);
		typecode[523] = ((byte) 255);
		typecode[524] = 62;
		typecode[528] = 27;
		typecode[532] = 97;
		typecode[533] = 112;
		typecode[534] = 112;
		typecode[535] = 108;
		typecode[536] = 105;
		typecode[537] = 99;
		typecode[538] = 97;
		typecode[539] = 116;
		typecode[540] = 105;
		typecode[541] = 111;
		typecode[542] = 110;
		typecode[543] = 77;
		typecode[544] = 101;
		typecode[545] = 116;
		typecode[546] = 97;
		typecode[547] = 100;
		typecode[548] = 97;
		typecode[549] = 68;
		typecode[550] = 97;
		typecode[551] = 116;
		typecode[552] = 97;
		typecode[553] = 86;
		typecode[554] = 97;
		typecode[555] = 108;
		typecode[556] = 117;
		typecode[557] = 101;
		typecode[560] = ((byte) 255);
		typecode[561] = ((byte) 255);
		typecode[564] = 14;
		typecode[568] = 18;
		typecode[572] = ((byte) 255);
		typecode[573] = ((byte) 255);
		typecode[574] = ((byte) 255);
		typecode[575] = ((byte) 255);
		typecode[576] = 13;
		typecode[580] = 6;
		typecode[584] = ((byte) 255);
		typecode[585] = ((byte) 255);
		typecode[586] = ((byte) 255);
		typecode[587] = ((byte) 255);
		byte[] tc_data = typecode;
		// With a buffer, the descriptor is copied at its current position, and put throws
		// BufferOverflowException if fewer than 588 bytes remain; with null, nothing is written.
		if (b != null) {
			b.put(tc_data, 0, tc_data.length);
		}
		// The length is returned in both cases, so a null call tells the caller how large a buffer
		// to pass.
		return tc_data.length;
	}

	/*
	 * Returns the relevant bits of RTPS encoding information.
	 */
	public int get_typecode_enc() {
		return 1;
	}

	/*
	 * Returns the endianess to use for marshalling
	 */
	public int get_encoding() {
		// marshall, marshall_key and marshall_key_hash each set their byte order themselves and do
		// not consult this value.
		return 0;
	}

	/*
	 * Returns the endianess for unmarshalling and indicates if we want native
	 * mode or not.
	 */
	public int get_decoding() {
		// unmarshall and unmarshall_key take their byte order from the header they read, and
		// unmarshall_key_hash fixes big-endian, none of them consulting this value.
		return 0;
	}

	/*
	 * Returns true since this type has key fields.
	 */
	public boolean has_key() {
		// The key fields are the five strings that marshall_key and unmarshall_key handle.
		return true;
	}

	public ContentAddDirectoryRequest alloc() {
		// Gives the library a fresh default sample to decode into.
		return new ContentAddDirectoryRequest();
	}

	public void clear(ContentAddDirectoryRequest instance) {
		// Delegates to the sample's own clear method.
		instance.clear();
	}

	/**
	 * Empty body; the sample is left to the garbage collector.
	 */
	public void destroy(ContentAddDirectoryRequest instance) {

	}

	public void copy(ContentAddDirectoryRequest to, ContentAddDirectoryRequest from) {
		// The destination comes first: to receives the contents of from through to.copy(from).
		to.copy(from);
	}

	public boolean get_field(String fieldname, com.toc.coredx.DDS.CoreDX_FieldDef fdef) {
		// Returns false for every field name and leaves fdef untouched.
		return false;
	}
	
	/**
	 * Accepts a byte count only when 0 <= length <= remaining, and otherwise throws
	 * BufferUnderflowException, the same exception a short ByteBuffer read raises, so truncated
	 * data fails with one exception type. With 10 bytes left, 10 passes while 11 or -1 throws.
	 */
	private static int checkedLength(java.nio.ByteBuffer data, int length) {
		if (length < 0 || length > data.remaining()) {
			throw new java.nio.BufferUnderflowException();
		}
		return length;
	}

	/**
	 * Bounds a sequence element count by remaining / 4, using integer division, since every
	 * element carries at least a 4-byte length prefix; with 7 bytes left the limit is 1, and a
	 * negative count always throws.
	 */
	private static int checkedCount(java.nio.ByteBuffer data, int count) {
		if (count < 0 || count > data.remaining() / 4) {
			throw new java.nio.BufferUnderflowException();
		}
		return count;
	}

	/**
	 * Native handle from createTypeSupport; it holds 0 only until the constructor body assigns it.
	 */
	private long cTypeSupport = 0L;
}
