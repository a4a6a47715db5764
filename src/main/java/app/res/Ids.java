package app.res;

/**
 * These are resource IDs sharing package 0x7f and type byte 0x09, so the low 16 bits alone tell
 * the fields apart. Like the other tables, this class is abstract and holds only static, non-final
 * ints, so any write to a field changes the value every caller reads afterwards.
 */
public abstract class Ids {

    /**
     * Worked example: 0x7f0900ab is package 0x7f, type 0x09, entry 0x00ab (171). No two fields in
     * this class share an entry.
     */
    public static int a = 0x7f0900ab;
    public static int abstract_ = 0x7f090096;
    public static int b = 0x7f0900ac;
    public static int break_ = 0x7f090065;
    public static int c = 0x7f0900ad;
    public static int case_ = 0x7f09005f;
    public static int catch_ = 0x7f090066;
    public static int class_ = 0x7f090067;
    public static int const_ = 0x7f09006a;
    public static int continue_ = 0x7f090097;
    public static int d = 0x7f0900ae;
    public static int default_ = 0x7f090089;
    /**
     * This is the lowest entry in the class, 0x0008. The keyword-named fields are listed
     * alphabetically, but their values follow no order.
     */
    public static int do_ = 0x7f090008;
    public static int e = 0x7f0900af;
    public static int else_ = 0x7f090060;
    public static int extends_ = 0x7f09008b;
    public static int f = 0x7f0900b0;
    public static int final_ = 0x7f09006d;
    public static int finally_ = 0x7f090091;
    public static int for_ = 0x7f09005c;
    public static int g = 0x7f0900b1;
    public static int goto_ = 0x7f090062;
    public static int h = 0x7f0900b2;
    public static int i = 0x7f0900b3;
    public static int if_ = 0x7f090009;
    public static int implements_ = 0x7f0900a8;
    public static int import_ = 0x7f090071;
    public static int instanceof_ = 0x7f0900a9;
    public static int interface_ = 0x7f0900a5;
    public static int j = 0x7f0900b4;
    public static int k = 0x7f0900b5;
    public static int l = 0x7f0900b6;
    public static int m = 0x7f0900b7;
    public static int n = 0x7f0900b8;
    public static int native_ = 0x7f090072;
    public static int new_ = 0x7f09005d;
    public static int o = 0x7f0900b9;
    public static int p = 0x7f0900ba;
    public static int package_ = 0x7f090092;
    public static int private_ = 0x7f090095;
    public static int protected_ = 0x7f0900a6;
    public static int public_ = 0x7f090073;
    public static int q = 0x7f0900bb;
    public static int r = 0x7f0900bc;
    public static int return_ = 0x7f090079;
    public static int s = 0x7f0900bd;
    public static int static_ = 0x7f09007e;
    public static int strictfp_ = 0x7f0900a3;
    public static int super_ = 0x7f09006e;
    public static int switch_ = 0x7f09007f;
    public static int synchronized_ = 0x7f0900aa;
    public static int t = 0x7f0900be;
    public static int this_ = 0x7f090064;
    public static int throw_ = 0x7f09006f;
    public static int throws_ = 0x7f090087;
    public static int transient_ = 0x7f0900a7;
    public static int try_ = 0x7f09005e;
    public static int u = 0x7f0900bf;
    public static int v = 0x7f0900c0;
    public static int volatile_ = 0x7f0900a4;
    public static int w = 0x7f0900c2;
    public static int while_ = 0x7f090070;
    public static int x = 0x7f0900c3;
    public static int y = 0x7f0900c5;
    public static int z = 0x7f0900c6;
    /**
     * From A onward each value is higher than the one before. The gaps are entries this class has
     * no field for. For example, A is 0x00c7 (199) and B is 0x00ef (239), so the 39 entries
     * between them have no field here.
     */
    public static int A = 0x7f0900c7;
    public static int B = 0x7f0900ef;
    public static int C = 0x7f0900f0;
    public static int D = 0x7f0900f1;
    public static int E = 0x7f0900f3;
    public static int F = 0x7f0900f4;
    public static int G = 0x7f0900f5;
    public static int H = 0x7f0900f7;
    public static int I = 0x7f0900f8;
    public static int J = 0x7f0900f9;
    public static int K = 0x7f0900fa;
    public static int L = 0x7f0900fb;
    public static int M = 0x7f090102;
    public static int N = 0x7f090107;
    public static int O = 0x7f09010c;
    public static int P = 0x7f09010d;
    public static int Q = 0x7f090126;
    public static int R = 0x7f090127;
    public static int S = 0x7f090128;
    public static int T = 0x7f090129;
    public static int U = 0x7f090138;
    public static int V = 0x7f090144;
    public static int W = 0x7f090158;
    public static int X = 0x7f09015a;
    public static int Y = 0x7f09015e;
    public static int Z = 0x7f09015f;
    public static int a0 = 0x7f09016a;
    public static int b0 = 0x7f09016b;
    public static int c0 = 0x7f09016c;
    public static int d0 = 0x7f09016d;
    public static int e0 = 0x7f090172;
    public static int f0 = 0x7f090175;
    public static int g0 = 0x7f090181;
    public static int h0 = 0x7f090182;
    public static int i0 = 0x7f090183;
    public static int j0 = 0x7f090185;
    public static int k0 = 0x7f090186;
    public static int l0 = 0x7f090187;
    public static int m0 = 0x7f090188;
    public static int n0 = 0x7f090191;
    public static int o0 = 0x7f090193;
    public static int p0 = 0x7f090194;
    public static int q0 = 0x7f090195;
    public static int r0 = 0x7f090196;
    public static int s0 = 0x7f090197;
    public static int t0 = 0x7f090198;
    public static int u0 = 0x7f090199;
    public static int v0 = 0x7f09019a;
    public static int w0 = 0x7f09019b;
    public static int x0 = 0x7f09019c;
    public static int y0 = 0x7f09019d;
    public static int z0 = 0x7f09019e;
    public static int A0 = 0x7f09019f;
    public static int B0 = 0x7f0901a0;
    public static int C0 = 0x7f0901a1;
    public static int D0 = 0x7f0901a2;
    public static int E0 = 0x7f0901a3;
    public static int F0 = 0x7f0901a4;
    public static int G0 = 0x7f0901a5;
    public static int H0 = 0x7f0901a6;
    public static int I0 = 0x7f0901a7;
    public static int J0 = 0x7f0901a8;
    public static int K0 = 0x7f0901a9;
    public static int L0 = 0x7f0901aa;
    public static int M0 = 0x7f0901ab;
    public static int N0 = 0x7f0901ac;
    public static int O0 = 0x7f0901ad;
    public static int P0 = 0x7f0901ae;
    public static int Q0 = 0x7f0901af;
    public static int R0 = 0x7f0901b0;
    public static int S0 = 0x7f0901b1;
    public static int T0 = 0x7f0901b2;
    public static int U0 = 0x7f0901b3;
    public static int V0 = 0x7f0901b4;
    public static int W0 = 0x7f0901b5;
    public static int X0 = 0x7f0901b6;
    public static int Y0 = 0x7f0901b7;
    public static int Z0 = 0x7f0901b8;
    /**
     * After Z0 the names move on to a1, but the values keep rising without a break: Z0 is entry
     * 0x01b8 and a1 is 0x01b9.
     */
    public static int a1 = 0x7f0901b9;
    public static int b1 = 0x7f0901ba;
    public static int c1 = 0x7f0901bb;
    public static int d1 = 0x7f0901bc;
    public static int e1 = 0x7f0901bd;
    public static int f1 = 0x7f0901c1;
    public static int g1 = 0x7f0901c5;
    public static int h1 = 0x7f0901c6;
    public static int i1 = 0x7f0901c7;
    public static int j1 = 0x7f0901d2;
    public static int k1 = 0x7f0901d3;
    public static int l1 = 0x7f0901d5;
    public static int m1 = 0x7f0901d7;
    public static int n1 = 0x7f0901d8;
    public static int o1 = 0x7f0901d9;
    public static int p1 = 0x7f0901da;
    public static int q1 = 0x7f0901dc;
    public static int r1 = 0x7f0901de;
    public static int s1 = 0x7f0901e0;
    public static int t1 = 0x7f0901e2;
    public static int u1 = 0x7f0901fe;
    public static int v1 = 0x7f0901ff;
    public static int w1 = 0x7f090200;
    public static int x1 = 0x7f09020c;
    public static int y1 = 0x7f090225;
    public static int z1 = 0x7f090231;
    public static int A1 = 0x7f090234;
    public static int B1 = 0x7f09024a;
    public static int C1 = 0x7f090251;
    public static int D1 = 0x7f090264;
    public static int E1 = 0x7f090265;
    public static int F1 = 0x7f090267;
    public static int G1 = 0x7f090268;
    public static int H1 = 0x7f09026a;
    public static int I1 = 0x7f090271;
    public static int J1 = 0x7f090272;
    public static int K1 = 0x7f090274;
    public static int L1 = 0x7f090275;
    public static int M1 = 0x7f090276;
    public static int N1 = 0x7f090277;
    public static int O1 = 0x7f090278;
    public static int P1 = 0x7f090279;
    public static int Q1 = 0x7f09027e;
    public static int R1 = 0x7f09027f;
    public static int S1 = 0x7f090280;
    public static int T1 = 0x7f090281;
    public static int U1 = 0x7f090282;
    public static int V1 = 0x7f090283;
    public static int W1 = 0x7f090288;
    public static int X1 = 0x7f090289;
    public static int Y1 = 0x7f0902aa;
    public static int Z1 = 0x7f0902ae;
    public static int a2 = 0x7f0902b6;
    public static int b2 = 0x7f0902b7;
    public static int c2 = 0x7f0902ba;
    public static int d2 = 0x7f0902bb;
    public static int e2 = 0x7f0902bc;
    public static int f2 = 0x7f0902d8;
    public static int g2 = 0x7f0902d9;
    public static int h2 = 0x7f0902da;
    public static int i2 = 0x7f0902df;
    public static int j2 = 0x7f0902e0;
    public static int k2 = 0x7f0902e1;
    public static int l2 = 0x7f0902e7;
    public static int m2 = 0x7f0902e8;
    public static int n2 = 0x7f0902f6;
    public static int o2 = 0x7f0902f7;
    public static int p2 = 0x7f0902fe;
    public static int q2 = 0x7f090303;
    public static int r2 = 0x7f090305;
    public static int s2 = 0x7f090306;
    public static int t2 = 0x7f09030e;
    public static int u2 = 0x7f090312;
    public static int v2 = 0x7f090313;
    public static int w2 = 0x7f090321;
    public static int x2 = 0x7f090322;
    public static int y2 = 0x7f090323;
    public static int z2 = 0x7f090324;
    public static int A2 = 0x7f090325;
    public static int B2 = 0x7f090326;
    public static int C2 = 0x7f090327;
    public static int D2 = 0x7f090328;
    public static int E2 = 0x7f090329;
    public static int F2 = 0x7f09032a;
    public static int G2 = 0x7f09032b;
    public static int H2 = 0x7f09032c;
    public static int I2 = 0x7f09032d;
    public static int J2 = 0x7f09032e;
    public static int K2 = 0x7f09032f;
    public static int L2 = 0x7f090330;
    public static int M2 = 0x7f090331;
    public static int N2 = 0x7f090332;
    public static int O2 = 0x7f090333;
    public static int P2 = 0x7f090334;
    public static int Q2 = 0x7f090335;
    public static int R2 = 0x7f090336;
    /**
     * S2 jumps from 0x0336 to 0x0338, so entry 0x0337 has no field in this class.
     */
    public static int S2 = 0x7f090338;
    public static int T2 = 0x7f090339;
    public static int U2 = 0x7f09033a;
    public static int V2 = 0x7f09033b;
    public static int W2 = 0x7f09033c;
    public static int X2 = 0x7f09033d;
    public static int Y2 = 0x7f09033e;
    public static int Z2 = 0x7f09033f;
    public static int a3 = 0x7f090340;
    public static int b3 = 0x7f090341;
    public static int c3 = 0x7f090342;
    public static int d3 = 0x7f090343;
    public static int e3 = 0x7f090344;
    public static int f3 = 0x7f090345;
    public static int g3 = 0x7f090346;
    public static int h3 = 0x7f090347;
    public static int i3 = 0x7f090348;
    public static int j3 = 0x7f09034f;
    public static int k3 = 0x7f090350;
    public static int l3 = 0x7f090356;
    public static int m3 = 0x7f090357;
    public static int n3 = 0x7f09035a;
    public static int o3 = 0x7f090360;
    public static int p3 = 0x7f09036d;
    /**
     * This is the highest entry here, 0x036e (878), still well inside the 16-bit entry field,
     * whose maximum is 0xffff (65535).
     */
    public static int q3 = 0x7f09036e;
}
