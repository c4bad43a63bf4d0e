/*
 * Serializes ContentRename samples for the CoreDX DDS runtime and creates its typed reader and
 * writer. The marshall methods write a 4-byte encapsulation header and then fromUserName,
 * contentId and newName as UTF-8 strings. Each string has a length prefix and a NUL at the end,
 * and each prefix is aligned to 4 bytes. Passed a null buffer, the same methods return the byte
 * count instead of writing. The unmarshall methods read the layout back in the same field order,
 * counting padding exactly as the writer adds it, so any change to one side must be mirrored on
 * the other. The key forms carry only fromUserName: one with the header in little-endian order,
 * and one for hashing with no header in big-endian order.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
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
 * Keeps the native type-support handle made by the constructor; every other method works only on
 * the buffers and samples it is given.
 */
public final class ContentRenameTypeSupport implements TypeSupport {
    
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        // A nonzero result from check_version only prints a warning; registration still goes ahead
        // and its return code is passed back unchanged.
        if (0 != dp.check_version("3", "5", "7")) {
            System.out.println("WARNING: ContentRename TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this, type_name);
    }
    
    @Override
    public String get_type_name() {
        return "ContentRename";
    }
    
    public long getCTypeSupport() {
        return cTypeSupport;
    }
    
    /**
     * The new ContentRename is built only to supply its class name, which is passed with this
     * class's name to createTypeSupport; the returned handle is stored in cTypeSupport for
     * getCTypeSupport.
     */
    public ContentRenameTypeSupport() {
        ContentRename _ddsType = new ContentRename();
        cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), _ddsType.getClass().getName());
    }
    
    /**
     * Wraps the native reader or writer handle in the ContentRename-typed subclass, so callers get
     * typed read and write methods.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jniReader) {
        return new ContentRenameDataReader(sub, td, jniReader);
    }
    
    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jniWriter) {
        return new ContentRenameDataWriter(pub, topic, jniWriter);
    }
    
    /**
     * Has two modes: with a buffer it writes the sample from offset 0 and returns the final
     * position; with null it only computes that same byte count.
     */
    public int marshall(java.nio.ByteBuffer _outStream, ContentRename _ddsType)
                                                                            {
        int _size = 0;
        if (_outStream != null) {
            int _startPos = 0;
            // clear() resets the position so the header lands at offset 0, and the little-endian
            // order matches the second header byte (1), whose low bit unmarshall reads as the
            // little-endian flag.
            _outStream.clear();
            _outStream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            _outStream.put((byte)0);
            _outStream.put((byte)1);
            _outStream.put((byte)0);
            _outStream.put((byte)0);
            // _startPos counts bytes from the end of the header, not from the buffer start, so
            // this first loop adds no padding.
            while ((_startPos & (4 - 1)) != 0) {
                ++_startPos;
                _outStream.put((byte)0);
            }
            {
                
                // A null field is written as an empty string: length prefix 1 followed by a lone
                // NUL, the same 5 bytes an empty string produces.
                java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName == null ? "" : _ddsType.fromUserName);
                
                java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                
                int _startFromUserNamePosition = _outStream.position();
                
                // Writes a zero placeholder for the length, because the UTF-8 byte count is only
                // known after encoding; the value is filled in below.
                _outStream.putInt(0);
                
                _cse.encode(_cb, _outStream, true);
                
                _cse.flush(_outStream);
                
                int _endFromUserNamePosition = _outStream.position();
                
                // Worked example for "ab": prefix at position 4, encoding ends at 10, so the size
                // is 10-4-4 = 2 and the stored length is 3, which counts the NUL added below.
                int _sequenceSizeFromUserName = _endFromUserNamePosition - _startFromUserNamePosition - 4;
                
                _outStream.position(_startFromUserNamePosition);
                _outStream.putInt(_sequenceSizeFromUserName + 1);
                _outStream.position(_endFromUserNamePosition);
                
                _outStream.put((byte)0);
                // With "ab", _startPos becomes 4+2+1 = 7, so the next loop pads one byte to reach
                // 8 and contentId's prefix starts at buffer position 12.
                _startPos += 4 + _sequenceSizeFromUserName + 1;
            }
            while ((_startPos & (4 - 1)) != 0) {
                ++_startPos;
                _outStream.put((byte)0);
            }
            {
                
                java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.contentId == null ? "" : _ddsType.contentId);
                
                java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                
                int _startContentIdPosition = _outStream.position();
                
                _outStream.putInt(0);
                
                _cse.encode(_cb, _outStream, true);
                
                _cse.flush(_outStream);
                
                int _endContentIdPosition = _outStream.position();
                
                int _sequenceSizeContentId = _endContentIdPosition - _startContentIdPosition - 4;
                
                _outStream.position(_startContentIdPosition);
                _outStream.putInt(_sequenceSizeContentId + 1);
                _outStream.position(_endContentIdPosition);
                
                _outStream.put((byte)0);
                _startPos += 4 + _sequenceSizeContentId + 1;
            }
            while ((_startPos & (4 - 1)) != 0) {
                ++_startPos;
                _outStream.put((byte)0);
            }
            {
                
                java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.newName == null ? "" : _ddsType.newName);
                
                java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                
                int _startNewNamePosition = _outStream.position();
                
                _outStream.putInt(0);
                
                _cse.encode(_cb, _outStream, true);
                
                _cse.flush(_outStream);
                
                int _endNewNamePosition = _outStream.position();
                
                int _sequenceSizeNewName = _endNewNamePosition - _startNewNamePosition - 4;
                
                _outStream.position(_startNewNamePosition);
                _outStream.putInt(_sequenceSizeNewName + 1);
                _outStream.position(_endNewNamePosition);
                
                _outStream.put((byte)0);
                _startPos += 4 + _sequenceSizeNewName + 1;
            }
            // The position includes the 4-byte header, since the padding counter _startPos never
            // counted it.
            _size = _outStream.position();
        } else {
            // Size-only mode: align the running total to 4, then add the 4-byte length prefix.
            // Starting from 0 this gives 4.
            _size = ((_size + (4 - 1)) & ~(4 - 1)) + 4;
            // A null string counts only its NUL, matching the 5 bytes written for it in buffer
            // mode (4 prefix + 1).
            if (_ddsType.fromUserName == null) {
                ++_size;
            } else {
                {
                    
                    java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName);
                    
                    java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                    // Encodes into a 64-byte scratch buffer and adds up its fill after each pass,
                    // clearing it each time, so strings of any length can be counted; flush runs
                    // only once encode stops reporting overflow.
                    java.nio.ByteBuffer _bb = java.nio.ByteBuffer.allocate(64);
                    java.nio.charset.CoderResult _cr;
                    
                    int _sequenceSize = 0;
                    
                    do {
                        _cr = _cse.encode(_cb, _bb, true);
                        
                        if (!_cr.isOverflow()) {
                            _cse.flush(_bb);
                        }
                        
                        _sequenceSize += _bb.position();
                        _bb.clear();
                    } while (_cr.isOverflow());
                    
                    // The + 1 counts the NUL terminator that buffer mode writes after the bytes.
                    _size += _sequenceSize + 1;
                }
            }
            // Example with fromUserName "ab", contentId null and newName "xyz": 4+3 = 7, aligned
            // to 8 +4 = 12, +1 = 13, aligned to 16 +4 = 20, +4 = 24, plus the header gives 28,
            // which equals the buffer-mode position.
            _size = ((_size + (4 - 1)) & ~(4 - 1)) + 4;
            if (_ddsType.contentId == null) {
                ++_size;
            } else {
                {
                    
                    java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.contentId);
                    
                    java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                    java.nio.ByteBuffer _bb = java.nio.ByteBuffer.allocate(64);
                    java.nio.charset.CoderResult _cr;
                    
                    int _sequenceSize = 0;
                    
                    do {
                        _cr = _cse.encode(_cb, _bb, true);
                        
                        if (!_cr.isOverflow()) {
                            _cse.flush(_bb);
                        }
                        
                        _sequenceSize += _bb.position();
                        _bb.clear();
                    } while (_cr.isOverflow());
                    
                    _size += _sequenceSize + 1;
                }
            }
            _size = ((_size + (4 - 1)) & ~(4 - 1)) + 4;
            if (_ddsType.newName == null) {
                ++_size;
            } else {
                {
                    
                    java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.newName);
                    
                    java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                    java.nio.ByteBuffer _bb = java.nio.ByteBuffer.allocate(64);
                    java.nio.charset.CoderResult _cr;
                    
                    int _sequenceSize = 0;
                    
                    do {
                        _cr = _cse.encode(_cb, _bb, true);
                        
                        if (!_cr.isOverflow()) {
                            _cse.flush(_bb);
                        }
                        
                        _sequenceSize += _bb.position();
                        _bb.clear();
                    } while (_cr.isOverflow());
                    
                    _size += _sequenceSize + 1;
                }
            }
            // encapsulation header
            _size += 4;
        }
        
        return _size;
    }
    
    public int marshall_fixed_size() {
        return 0;
    }
    
    /**
     * Same header and encoding as marshall, but it stops after fromUserName; for "ab" the result
     * is 4 + 4 + 3 = 11 bytes.
     */
    public int marshall_key(java.nio.ByteBuffer _outStream, ContentRename _ddsType) {
        int _size = 0;
        if (_outStream != null) {
            int _startPos = 0;
            _outStream.clear();
            _outStream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            _outStream.put((byte)0);
            _outStream.put((byte)1);
            _outStream.put((byte)0);
            _outStream.put((byte)0);
            while ((_startPos & (4 - 1)) != 0) {
                ++_startPos;
                _outStream.put((byte)0);
            }
            {
                
                java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName == null ? "" : _ddsType.fromUserName);
                
                java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                
                int _startFromUserNamePosition = _outStream.position();
                
                _outStream.putInt(0);
                
                _cse.encode(_cb, _outStream, true);
                
                _cse.flush(_outStream);
                
                int _endFromUserNamePosition = _outStream.position();
                
                int _sequenceSizeFromUserName = _endFromUserNamePosition - _startFromUserNamePosition - 4;
                
                _outStream.position(_startFromUserNamePosition);
                _outStream.putInt(_sequenceSizeFromUserName + 1);
                _outStream.position(_endFromUserNamePosition);
                
                _outStream.put((byte)0);
                _startPos += 4 + _sequenceSizeFromUserName + 1;
            }
            _size = _outStream.position();
        } else {
            _size = ((_size + (4 - 1)) & ~(4 - 1)) + 4;
            if (_ddsType.fromUserName == null) {
                ++_size;
            } else {
                {
                    
                    java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName);
                    
                    java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                    java.nio.ByteBuffer _bb = java.nio.ByteBuffer.allocate(64);
                    java.nio.charset.CoderResult _cr;
                    
                    int _sequenceSize = 0;
                    
                    do {
                        _cr = _cse.encode(_cb, _bb, true);
                        
                        if (!_cr.isOverflow()) {
                            _cse.flush(_bb);
                        }
                        
                        _sequenceSize += _bb.position();
                        _bb.clear();
                    } while (_cr.isOverflow());
                    
                    _size += _sequenceSize + 1;
                }
            }
            // encapsulation header
            _size += 4;
        }
        
        return _size;
    }
    
    /**
     * The hashing form has no encapsulation header and is big-endian, so the string starts at
     * offset 0 and size mode adds no header; "ab" gives 7 bytes.
     */
    public int marshall_key_hash(java.nio.ByteBuffer _outStream, ContentRename _ddsType)
                                                                                     {
        int _size = 0;
        if (_outStream != null) {
            int _startPos = 0;
            _outStream.clear();
            _outStream.order(java.nio.ByteOrder.BIG_ENDIAN);
            while ((_startPos & (4 - 1)) != 0) {
                ++_startPos;
                _outStream.put((byte)0);
            }
            {
                
                java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName == null ? "" : _ddsType.fromUserName);
                
                java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                
                int _startFromUserNamePosition = _outStream.position();
                
                _outStream.putInt(0);
                
                _cse.encode(_cb, _outStream, true);
                
                _cse.flush(_outStream);
                
                int _endFromUserNamePosition = _outStream.position();
                
                int _sequenceSizeFromUserName = _endFromUserNamePosition - _startFromUserNamePosition - 4;
                
                _outStream.position(_startFromUserNamePosition);
                _outStream.putInt(_sequenceSizeFromUserName + 1);
                _outStream.position(_endFromUserNamePosition);
                
                _outStream.put((byte)0);
                _startPos += 4 + _sequenceSizeFromUserName + 1;
            }
            _size = _outStream.position();
        } else {
            _size = ((_size + (4 - 1)) & ~(4 - 1)) + 4;
            if (_ddsType.fromUserName == null) {
                ++_size;
            } else {
                {
                    
                    java.nio.CharBuffer _cb = java.nio.CharBuffer.wrap(_ddsType.fromUserName);
                    
                    java.nio.charset.CharsetEncoder _cse = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                    java.nio.ByteBuffer _bb = java.nio.ByteBuffer.allocate(64);
                    java.nio.charset.CoderResult _cr;
                    
                    int _sequenceSize = 0;
                    
                    do {
                        _cr = _cse.encode(_cb, _bb, true);
                        
                        if (!_cr.isOverflow()) {
                            _cse.flush(_bb);
                        }
                        
                        _sequenceSize += _bb.position();
                        _bb.clear();
                    } while (_cr.isOverflow());
                    
                    _size += _sequenceSize + 1;
                }
            }
        }
        
        return _size;
    }
    
    public boolean key_must_hash() {
        return true;
    }
    
    /**
     * Reads a 4-byte header, picks the byte order from it, then fills the three string fields in
     * the order marshall wrote them.
     */
    public int unmarshall(ContentRename _ddsType, java.nio.ByteBuffer _inStream, int _sOHLength)
                                                                                               {
        int _startPos = 0;
        // The first byte and the final two header bytes are skipped; only the second byte, holding
        // the flags, is used.
        _inStream.get();
        byte _encodingFlags = 0;
        _encodingFlags = _inStream.get();
        _inStream.getShort();
        // Flag bit 0 set means little-endian, which is what marshall writes; clear means
        // big-endian.
        if ((_encodingFlags & 0x01) == 0) {
            _inStream.order(java.nio.ByteOrder.BIG_ENDIAN);
        } else {
            _inStream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }
        
        // Fields are read only when no flag bit other than bit 0 is set; otherwise the sample is
        // left unchanged and 1 is still returned.
        if (((_encodingFlags & 0xFE) == (byte)0)) {
            
            while ((_startPos % 4) != 0) {
                ++_startPos;
                _inStream.position(_inStream.position() + 1);
            }
            {
                // The wire length includes the NUL, so 1 is subtracted; checkedLength throws
                // before the array is allocated if the result is negative or exceeds the bytes
                // left.
                int _fromUserName_length = checkedLength(_inStream.getInt() - 1, _inStream);
                byte _fromUserName_[];
                _fromUserName_ = new byte[_fromUserName_length];
                _inStream.get(_fromUserName_, 0, _fromUserName_length);
                // Consumes the NUL terminator so the next alignment step starts at the right
                // offset.
                _inStream.get();
                try {
                    _ddsType.fromUserName = new String(_fromUserName_, "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    _ddsType.fromUserName = new String();
                }
                
                _startPos += 4 + _fromUserName_length + 1;
            }
            
            // Mirrors the writer's padding: after "ab", _startPos is 7, so one byte is skipped to
            // reach 8.
            while ((_startPos % 4) != 0) {
                ++_startPos;
                _inStream.position(_inStream.position() + 1);
            }
            {
                int _contentId_length = checkedLength(_inStream.getInt() - 1, _inStream);
                byte _contentId_[];
                _contentId_ = new byte[_contentId_length];
                _inStream.get(_contentId_, 0, _contentId_length);
                _inStream.get();
                try {
                    _ddsType.contentId = new String(_contentId_, "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    _ddsType.contentId = new String();
                }
                
                _startPos += 4 + _contentId_length + 1;
            }
            
            while ((_startPos % 4) != 0) {
                ++_startPos;
                _inStream.position(_inStream.position() + 1);
            }
            {
                int _newName_length = checkedLength(_inStream.getInt() - 1, _inStream);
                byte _newName_[];
                _newName_ = new byte[_newName_length];
                _inStream.get(_newName_, 0, _newName_length);
                _inStream.get();
                try {
                    _ddsType.newName = new String(_newName_, "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    _ddsType.newName = new String();
                }
                
                _startPos += 4 + _newName_length + 1;
            }
        }
        return 1;
    }
    
    /**
     * Same header handling as unmarshall, but it reads only fromUserName, matching marshall_key.
     */
    public int unmarshall_key(ContentRename _ddsType, java.nio.ByteBuffer _inStream, int _sOHLength) {
        int _startPos = 0;
        _inStream.get();
        byte _encodingFlags = 0;
        _encodingFlags = _inStream.get();
        _inStream.getShort();
        if ((_encodingFlags & 0x01) == 0) {
            _inStream.order(java.nio.ByteOrder.BIG_ENDIAN);
        } else {
            _inStream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }
        
        if (((_encodingFlags & 0xFE) == (byte)0)) {
            
            while ((_startPos % 4) != 0) {
                ++_startPos;
                _inStream.position(_inStream.position() + 1);
            }
            {
                int _fromUserName_length = checkedLength(_inStream.getInt() - 1, _inStream);
                byte _fromUserName_[];
                _fromUserName_ = new byte[_fromUserName_length];
                _inStream.get(_fromUserName_, 0, _fromUserName_length);
                _inStream.get();
                try {
                    _ddsType.fromUserName = new String(_fromUserName_, "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    _ddsType.fromUserName = new String();
                }
                
                _startPos += 4 + _fromUserName_length + 1;
            }
        }
        return 1;
    }
    
    /**
     * Reads the headerless big-endian form written by marshall_key_hash; unlike the other readers
     * it returns 0.
     */
    public int unmarshall_key_hash(ContentRename _ddsType, java.nio.ByteBuffer _inStream, int _sOHLength)
                                                                                                         {
        int _startPos = 0;
        
        _inStream.order(java.nio.ByteOrder.BIG_ENDIAN);
        while ((_startPos & (4 - 1)) != 0) {
            ++_startPos;
            _inStream.position(_inStream.position() + 1);
        }
        {
            int _fromUserName_length = checkedLength(_inStream.getInt() - 1, _inStream);
            byte _fromUserName_[];
            _fromUserName_ = new byte[_fromUserName_length];
            _inStream.get(_fromUserName_, 0, _fromUserName_length);
            _inStream.get();
            try {
                _ddsType.fromUserName = new String(_fromUserName_, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                _ddsType.fromUserName = new String();
            }
            
            _startPos += 4 + _fromUserName_length + 1;
        }
        return 0;
    }
    
    /**
     * Copies a fixed type-description byte array into _data when one is given, and returns its
     * length in either case, so a null call can size the buffer first.
     */
    public int gen_typecode(java.nio.ByteBuffer _data) {
        byte _tc[] = {
            10, 0, 0, 0, (byte)138, 0, 0, 0,
            14, 0, 0, 0, 67 /*C*/, 111 /*o*/, 110 /*n*/, 116 /*t*/,
            101 /*e*/, 110 /*n*/, 116 /*t*/, 82 /*R*/, 101 /*e*/, 110 /*n*/, 97 /*a*/, 109 /*m*/,
            101 /*e*/, 0, 0, 0, 3, 0, 0, 0,
            38, 0, 0, 0, 13, 0, 0, 0,
            102 /*f*/, 114 /*r*/, 111 /*o*/, 109 /*m*/, 85 /*U*/, 115 /*s*/, 101 /*e*/, 114 /*r*/,
            78 /*N*/, 97 /*a*/, 109 /*m*/, 101 /*e*/, 0, 0, (byte)255, (byte)255,
            1, 0, 0, 0, 13, 0, 0, 0,
            6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
            34, 0, 0, 0, 10, 0, 0, 0,
            99 /*c*/, 111 /*o*/, 110 /*n*/, 116 /*t*/, 101 /*e*/, 110 /*n*/, 116 /*t*/, 73 /*I*/,
            100 /*d*/, 0, 0, 0, (byte)255, (byte)255, 0, 0,
            13, 0, 0, 0, 6, 0, 0, 0,
            (byte)255, (byte)255, (byte)255, (byte)255, 34, 0, 0, 0,
            8, 0, 0, 0, 110 /*n*/, 101 /*e*/, 119 /*w*/, 78 /*N*/,
            97 /*a*/, 109 /*m*/, 101 /*e*/, 0, 0, 0, (byte)255, (byte)255,
            0, 0, 0, 0, 13, 0, 0, 0,
            6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255 };
        int _tcLength = _tc.length;
        if (_data != null) {
            _data.put(_tc, 0, _tcLength);
        }
        return _tcLength;
    }
    
    public int get_typecode_enc() {
        return 0x0001;
    }
    
    public int get_encoding() {
        return 0x0000;
    }
    
    public int get_decoding() {
        return 0x0000;
    }
    
    public boolean has_key() {
        return true;
    }
    
    public ContentRename alloc() {
        return new ContentRename();
    }
    
    /**
     * Both clear and copy delegate to the ContentRename methods of the same name.
     */
    public void clear(ContentRename _ddsType) {
        
        _ddsType.clear();
    }
    
    public void destroy(ContentRename _ddsType) {
    }
    
    public void copy(ContentRename _ddsDstType, ContentRename _ddsSrcType) {
        
        _ddsDstType.copy(_ddsSrcType);
    }
    
    public boolean get_field(String fieldname, CoreDX_FieldDef field) {
        return false;
    }
    
    /**
     * A wire length of 0 becomes -1 after the subtraction and is rejected here, as is any length
     * longer than the remaining input.
     */
    private static int checkedLength(int length, java.nio.ByteBuffer in) {
        if (length < 0 || length > in.remaining()) {
            throw new java.nio.BufferUnderflowException();
        }
        return length;
    }
    
    /**
     * Stays 0 until the constructor stores the handle from createTypeSupport.
     */
    private long cTypeSupport = 0;
}
